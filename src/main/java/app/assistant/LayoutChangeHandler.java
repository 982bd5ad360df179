package app.assistant;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

/**
 * The variant picks one of two roles. Variant 0 loads a fixed page into target, which must be a
 * WebView. Any other value resizes the suggestion dropdown of target, which must be a SearchView.
 * A target of the wrong type throws ClassCastException.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int variant;
    public final ViewGroup target;

    public LayoutChangeHandler(ViewGroup viewGroup, int kind) {
        this.variant = kind;
        this.target = viewGroup;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.variant;
        View targetView = this.target;
        switch (kind) {
            case 0:
                // Load the web app once, after the first layout pass
                view.removeOnLayoutChangeListener(this);
                ((WebView) targetView).loadUrl("https://assistant.example/app/");
                return;
            default:
                // Align the suggestions dropdown with the search anchor view
                SearchView searchView = (SearchView) targetView;
                View anchor = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);
                // Anchor widths of 0 or 1 are skipped, so the dropdown keeps its previous offset
                // and width until a real width arrives.
                if (anchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.findViewById(androidx.appcompat.R.id.search_plate).getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isLayoutRtl = androidx.appcompat.widget.ViewUtils.isLayoutRtl(searchView);
                    // The extra width is non-zero only when the view is iconified by default, and is
                    // then the sum of two dimension resources.
                    int dimensionPixelSize = searchView.isIconfiedByDefault() ? resources.getDimensionPixelSize(2131099689) + resources.getDimensionPixelSize(2131099690) + 0 : 0;
                    AutoCompleteTextView autoCompleteTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // RTL only cancels the background's left padding. LTR also shifts by
                    // paddingLeft minus the extra width. For paddingLeft 16, rect.left 8 and extra
                    // 0, the offset is 8.
                    autoCompleteTextView.setDropDownHorizontalOffset(isLayoutRtl ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
                    // Width is the anchor width plus both background paddings and the extra, minus
                    // paddingLeft. Anchor 300, paddings 8 and 8, extra 0 and paddingLeft 16 give
                    // 300.
                    autoCompleteTextView.setDropDownWidth((anchor.getWidth() + rect.left + rect.right + dimensionPixelSize) - paddingLeft);
                    return;
                }
                return;
        }
    }
}
