/*
 * Places a header, a logo centred on the Width and six rows, each an icon followed by two labels,
 * after LayoutBuilder scales the map at rate 0.3. The rows begin at 0.35, 0.45, 0.58, 0.68, 0.78
 * and 0.88 of Height. Only the tell and mobile rows and the telegram icon get all four bounds. The
 * header, title, logo and every other row view get only some of them, so any bound not set here
 * keeps the value that scaling gave it.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_l_contuct{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width,int Height,float Scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnltop").vw.setLeft((int)((0d * Width)-(0)));
views.get("pnltop").vw.setWidth((int)((1d * Width)-(0d * Width)));
views.get("lbltitle").vw.setLeft((int)((0.03d * Width)-(0)));
views.get("lbltitle").vw.setTop((int)((0.03d * Height)-(0)));
// The logo's current width is read after scaleAll has run and halved with integer division: on a
// 720 width, a logo 201 wide gets left 360 - 100 = 260.
views.get("imglogo").vw.setLeft((int)((0.50d * Width)-(views.get("imglogo").vw.getWidth() / 2)));
views.get("imglogo").vw.setTop((int)((0.12d * Height)-(0)));
// The tell row spans 0.35 to 0.45 of Height and the mobile row starts at 0.45, so the two rows
// meet with no gap. On a 1280 height the tell row runs from 448 to 576 and is 128 tall.
views.get("ic_tell").vw.setTop((int)((0.35d * Height)-(0)));
views.get("ic_tell").vw.setHeight((int)((0.45d * Height)-(0.35d * Height)));
// Left and width are fractions of Width, as in the rows below, and the captions end at the screen's
// edge. On a 720 width the icon starts at 28 (from 28.8) and is 86.4 - 28.8 = 57 wide.
views.get("ic_tell").vw.setLeft((int)((0.04d * Width)-(0)));
views.get("ic_tell").vw.setWidth((int)((0.12d * Width)-(0.04d * Width)));
views.get("lbl_tella").vw.setTop((int)((0.35d * Height)-(0)));
views.get("lbl_tella").vw.setHeight((int)((0.45d * Height)-(0.35d * Height)));
views.get("lbl_tella").vw.setLeft((int)((0.21d * Width)-(0)));
views.get("lbl_tella").vw.setWidth((int)((0.48d * Width)-(0.21d * Width)));
views.get("lbl_tellb").vw.setTop((int)((0.35d * Height)-(0)));
views.get("lbl_tellb").vw.setHeight((int)((0.45d * Height)-(0.35d * Height)));
// The second label in the tell and mobile rows stretches to the right edge. On a 720 width,
// lbl_tellb starts at 576 and is 720 - 576 = 144 wide, and lbl_mobileb starts at 475 and is 244
// wide (from 244.8).
views.get("lbl_tellb").vw.setLeft((int)((0.80d * Width)-(0)));
views.get("lbl_tellb").vw.setWidth((int)((1d * Width)-(0.80d * Width)));
views.get("ic_mobile").vw.setTop((int)((0.45d * Height)-(0)));
views.get("ic_mobile").vw.setHeight((int)((0.55d * Height)-(0.45d * Height)));
views.get("ic_mobile").vw.setLeft((int)((0.04d * Width)-(0)));
views.get("ic_mobile").vw.setWidth((int)((0.12d * Width)-(0.04d * Width)));
views.get("lbl_mobilea").vw.setTop((int)((0.45d * Height)-(0)));
views.get("lbl_mobilea").vw.setHeight((int)((0.55d * Height)-(0.45d * Height)));
views.get("lbl_mobilea").vw.setLeft((int)((0.21d * Width)-(0)));
views.get("lbl_mobilea").vw.setWidth((int)((0.48d * Width)-(0.21d * Width)));
views.get("lbl_mobileb").vw.setTop((int)((0.45d * Height)-(0)));
views.get("lbl_mobileb").vw.setHeight((int)((0.55d * Height)-(0.45d * Height)));
views.get("lbl_mobileb").vw.setLeft((int)((0.66d * Width)-(0)));
views.get("lbl_mobileb").vw.setWidth((int)((1d * Width)-(0.66d * Width)));
views.get("ic_telegram").vw.setTop((int)((0.58d * Height)-(0)));
views.get("ic_telegram").vw.setHeight((int)((0.68d * Height)-(0.58d * Height)));
views.get("ic_telegram").vw.setLeft((int)((0.04d * Width)-(0)));
views.get("ic_telegram").vw.setWidth((int)((0.12d * Width)-(0.04d * Width)));
views.get("lbl_telegrama").vw.setTop((int)((0.58d * Height)-(0)));
// In the telegram row only the icon is resized, and both labels receive just a top and a left.
views.get("lbl_telegrama").vw.setLeft((int)((0.17d * Width)-(0)));
views.get("lbl_telegramb").vw.setTop((int)((0.58d * Height)-(0)));
views.get("lbl_telegramb").vw.setLeft((int)((0.80d * Width)-(0)));
views.get("ic_email").vw.setTop((int)((0.68d * Height)-(0)));
// From the email row onward the icons also receive only a top and a left, at 0.02 of Width rather
// than the 0.04 used in the rows above.
views.get("ic_email").vw.setLeft((int)((0.02d * Width)-(0)));
views.get("lbl_emaila").vw.setTop((int)((0.68d * Height)-(0)));
views.get("lbl_emaila").vw.setLeft((int)((0.17d * Width)-(0)));
views.get("lbl_emailb").vw.setTop((int)((0.68d * Height)-(0)));
views.get("lbl_emailb").vw.setLeft((int)((0.82d * Width)-(0)));
views.get("ic_instagram").vw.setTop((int)((0.78d * Height)-(0)));
views.get("ic_instagram").vw.setLeft((int)((0.02d * Width)-(0)));
views.get("lbl_instagrama").vw.setTop((int)((0.78d * Height)-(0)));
views.get("lbl_instagrama").vw.setLeft((int)((0.17d * Width)-(0)));
views.get("lbl_instagramb").vw.setTop((int)((0.78d * Height)-(0)));
views.get("lbl_instagramb").vw.setLeft((int)((0.84d * Width)-(0)));
views.get("ic_website").vw.setTop((int)((0.88d * Height)-(0)));
views.get("ic_website").vw.setLeft((int)((0.02d * Width)-(0)));
views.get("lbl_websitea").vw.setTop((int)((0.88d * Height)-(0)));
views.get("lbl_websitea").vw.setLeft((int)((0.17d * Width)-(0)));
views.get("lbl_websiteb").vw.setTop((int)((0.88d * Height)-(0)));
views.get("lbl_websiteb").vw.setLeft((int)((0.82d * Width)-(0)));
}
}
