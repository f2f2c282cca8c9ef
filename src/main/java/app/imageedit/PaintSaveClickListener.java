/*
 * Starts the paint save as one background stream. The paint step runs on an io thread and its
 * result is delivered on the main thread. Progress is shown on subscribe and dismissed when the
 * stream ends.
 */
package app.imageedit;

import android.util.Log;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class PaintSaveClickListener implements View.OnClickListener {
    public final Smart_PaintActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_PaintActivity activity = this.activity;
        String tag = activity.logTag;
        Log.d(tag, "onClick: save");
        // The disposables are cleared before the new subscription is added.
        activity.disposables.clear();
        CompositeDisposable disposables = activity.disposables;
        PaintBitmapTask task = new PaintBitmapTask(activity, activity.bitmap);
        // The order matters: subscribeOn moves the paint task to an io thread, observeOn brings
        // results back to the main thread for the UI consumers, doOnSubscribe shows progress and
        // doFinally always closes it; success goes to PaintResultConsumer, errors to
        // PaintNoOpConsumer.
        disposables.add(Observable.fromCallable(task).flatMap(PaintBitmapMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new PaintResultHandler(activity)).doFinally(new PaintDismissRunnable(activity)).subscribe(new PaintResultConsumer(activity), new PaintNoOpConsumer(activity)));
    }

    public PaintSaveClickListener(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
