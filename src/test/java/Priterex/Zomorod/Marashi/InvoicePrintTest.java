/*
 * Checks that the print button on an unsent invoice's details writes a one-page PDF and shares it.
 * Native graphics mode is on so the page is really drawn. After seeding and opening invoice 1, the
 * test reads the shared file through the last outgoing intent and inspects its bytes, and reads
 * back the drawn text through ShadowPdfDocument.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import webservice.ServiceStandIn;

/** The details' print button: one 8 cm page with the invoice's rows, written to a PDF that is shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoicePrintTest {
    @Test
    public void printWritesOnePageWithTheRowsAndSharesIt() throws Exception {
        ServiceStandIn s = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, s);
        WebService.receiveData(host);
        Invoices.seed();
        act_riz_faktor riz = InvoiceDetailsTest.open(host, false, 1);

        // The first clickable image in layout order is the print button.
        Invoices.imageButtons(riz).get(0).performClick();
        host.settle();
        assertEquals("فاکتور شما آماده چاپ است", AppHost.lastToast());
        // The share is the last intent that left the app.
        Intent share = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String uri = share.getDataString();
        assertTrue(uri, uri.startsWith("content://Priterex.Zomorod.Marashi.provider/shared/rptRizeFaktor-"));
        // The URI's last segment is the file name inside starter._shared.
        File pdf = new File(starter._shared, uri.substring(uri.lastIndexOf('/') + 1));
        // ISO-8859-1 maps every byte to one character, so the binary PDF reads without errors and
        // its ASCII markers can be searched.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text.contains("/Type /Pages /Count 1 "));
        // 8 cm wide, 390 points and 25 a row high
        assertTrue(text.contains("/MediaBox [0 0 224 440]"));
        // The shadow records the text drawn on page 0.
        String drawn = ((ShadowPdfDocument) Shadow.extract(riz._pdf.getObject())).text(0);
        assertTrue(drawn, drawn.contains("نوشابه قوطی") && drawn.contains("45000") && drawn.contains("60000"));
        s.stop();
    }
}
