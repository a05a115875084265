/*
 * Returns the text in Unicode NFC form, composing decomposed characters.
 */
package app.ads.dialog;

import java.text.Normalizer;

public class NotificationText {

    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
