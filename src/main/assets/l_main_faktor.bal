[
{"name":"pnltop","type":"Panel","parent":"","left":0,"top":0,"width":320,"height":48,"color":"#FF5B3C99"},
{"name":"lbltitle","type":"Label","parent":"pnltop","left":0,"top":0,"width":190,"height":48,"textColor":"#FFFFFFFF"},
{"name":"actxtsearch","type":"ACEditText","parent":"pnltop","left":48,"top":0,"width":224,"height":48,"textColor":"#FFFFFFFF","visible":false},
{"name":"lblbacksearch","type":"Label","parent":"pnltop","left":6,"top":0,"width":40,"height":48,"text":"→","textColor":"#FFFFFFFF","visible":false},
{"name":"lblsearchicon","type":"Label","parent":"pnltop","left":272,"top":0,"width":48,"height":48}
]
