/*
 * Callback the gallery and image adapters invoke with the tapped view and its row position.
 */
package app.browser;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int i);
}
