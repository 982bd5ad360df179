/*
 * Opens one of the two legal documents held in a LegalPrompt as an ACTION_VIEW intent through the
 * given context: kind 0 takes termsUrl and every other kind takes privacyUrl.
 */
package app.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LinkOpener implements T2.a_2 {
    public final int kind;
    public final Context context;
    public final LegalPrompt links;

    public LinkOpener(Context context, LegalPrompt links, int kind) {
        this.kind = kind;
        this.context = context;
        this.links = links;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // No FLAG_ACTIVITY_NEW_TASK is added here, unlike the settings intent in
                // HomeClickHandler, so the context passed in is used as is.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.links.termsUrl));
                this.context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.links.privacyUrl));
                this.context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
