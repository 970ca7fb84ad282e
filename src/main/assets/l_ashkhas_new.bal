[
{"name":"pnltop","type":"Panel","parent":"","left":0,"top":0,"width":320,"height":48,"color":"#FF1565C0"},
{"name":"lbltitle","type":"Label","parent":"pnltop","left":48,"top":4,"width":128,"height":40,"textColor":"#FFFFFFFF"},
{"name":"acbtnsave","type":"ACButton","parent":"pnltop","left":4,"top":4,"width":42,"height":40,"padding":0},
{"name":"mtxtname","type":"MaskedEditText","parent":"","left":10,"top":72,"width":300,"height":48},
{"name":"mtxttell","type":"MaskedEditText","parent":"","left":10,"top":130,"width":300,"height":48},
{"name":"mtxtaddress","type":"MaskedEditText","parent":"","left":10,"top":188,"width":300,"height":48}
]
