[
{"name":"pnlsign","type":"Panel","parent":"","left":10,"top":10,"width":300,"height":330,"color":"#FFFFFFFF"},
{"name":"btnsave","type":"ACButton","parent":"","left":10,"top":352,"width":300,"height":48}
]
