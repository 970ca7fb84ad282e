/*
 * Cuts left, right or middle parts of a word by one-based character positions, and adds or removes
 * a VAT percentage, for use as a B4A library object; StrRight works through Mid.
 */
package giuseppe.salvi.icos.library;

import anywheresoftware.b4a.BA;

@BA.Author("Example Author")
@BA.ShortName("ICOSStrings")
@BA.Version(1.4f)
@BA.ActivityObject
public class ICOSStrings {

    
	// restituisce parte sinistra di una stringa
    public java.lang.String StrLeft(java.lang.String Word
			,int iValore)
    {
        // iValore must lie between zero and the word's length, or substring throws.
        return Word.substring(0, iValore);
    }
    
    // restituisce parte destra di una stringa
    public java.lang.String StrRight(java.lang.String Word
			,int iValore)
    {
        // For "hello" and 3, the start is 6 - 3 = 3, so Mid returns "llo".
        return Mid(Word, (Word.length() + 1) - iValore, iValore);
    }

    public java.lang.String Mid(String Word, int iValore, int ulen)
    {

    	String Mid = "";
        // A start past the word's end yields an empty string.
        if (Word.length() < iValore) {
            Mid = "";
        } else {
           

            if (Word.length() < ulen) {
                ulen = Word.length();
            }

           

            if (Word.length() > 0 && ulen > 0) {
                if (iValore <= 1) {
                    Mid = Word.substring(0, ulen);
                } else {
                    // The start position is one-based, so 1 or less reads from the first
                    // character; the part ends at the end of the word at most.
                    Mid = Word.substring(iValore - 1, Math.min(iValore + ulen - 1, Word.length()));
                }
            }
        }

        return Mid;
    }

    @BA.Hide
    public java.lang.String Mid$(java.lang.String Word
			,int iValore)
    {
        java.lang.String ReturnValue = "";
       

        // Returns the rest from a one-based position, so "hello" and 2 give "ello".
        if (Word.length() > 0 && iValore > 1) {
            ReturnValue = Word.substring(iValore - 1);
        } else {
            ReturnValue = Word;
        }

        return ReturnValue;
    }

    public static int CalculatesVAT(int Value
			,int Vat)
    {
        // Integer division truncates, so 99 at 10 gives 99 + 9 = 108.
        return (Value + ((Value * Vat) / 100));

    }

    public static double ExtractVAT(int Value
			,float Vat)
    {
        // Value 110 at 10 gives 110 / 1.1, about 100.
        return (Value / (1 + (Vat / 100)));
    }

    public double getVersion()
    {
        return 1.4;
    }
}
