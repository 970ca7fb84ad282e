[
{"name":"imglogo","type":"ImageView","parent":"","left":40,"top":20,"width":240,"height":240,"image":"logo.png"},
{"name":"pb1","type":"ProgressBar","parent":"","left":140,"top":300,"width":40,"height":40},
{"name":"lbltitle","type":"Label","parent":"","left":60,"top":360,"width":200,"height":40},
{"name":"lblver","type":"Label","parent":"","left":60,"top":410,"width":200,"height":30}
]
