/*
 * Queries MediaStore for external videos and groups them by parent folder into two parallel lists.
 * folders holds one AlbumItem per distinct folder path with its size and duration totals.
 * folderVideos holds that folder's VideoItems at the same index. Both lists go to FolderAdapter in
 * a single-column grid, with this fragment as the folder listener. A banner load with a do-nothing
 * callback runs first.
 */
package app.home;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.AdBannerHelper;
import app.browser.FolderAdapter;
import app.model.AlbumItem;
import app.model.VideoItem;

public class VideoFragment extends Fragment implements FolderAdapter.FolderListener {

    public RecyclerView recyclerView;
    public Cursor cursor;
    /**
     * Zero when the query returns no cursor.
     */
    public int videoCount;
    public String category;
    public ArrayList<AlbumItem> folders;
    /**
     * Index k of this list belongs to folders.get(k); the grouping loop appends to both lists
     * together to keep them aligned.
     */
    public ArrayList<ArrayList<VideoItem>> folderVideos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_video_fragment, container, false);
        recyclerView = view.findViewById(R.id.rv_video);

        AdBannerHelper.getInstance(getActivity());
        RelativeLayout rlAds= view.findViewById(R.id.rl_ad);

        FragmentActivity activity = getActivity();
        AdBannerHelper.getInstance(activity).loadBanner(activity, rlAds, new NoOpAdCallback(this));
        // managedQuery lets the activity manage the cursor. No selection or sort order is given,
        // so rows arrive in the provider's default order.
        cursor = getActivity().managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION}, null, null, null);
        videoCount = cursor == null ? 0 : cursor.getCount();
        category = "video";
        folderVideos = new ArrayList<>();
        folders = new ArrayList<>();
        // Index of the next new folder's list in folderVideos; it stays equal to folders.size().
        int i = 0;
        if (cursor != null && videoCount > 0) {
            // group the videos by their parent folder
            while (cursor.moveToNext()) {
                AlbumItem folder = new AlbumItem();
                VideoItem videoItem = new VideoItem();
                if (!category.contains("video")) {
                }
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                videoItem.size = cursor.getLong(cursor.getColumnIndex("_size"));
                videoItem.duration = cursor.getInt(cursor.getColumnIndex("duration"));
                videoItem.path = path;
                // Strips "/" plus the file name to get the folder path. For example,
                // /storage/Movies/a.mp4 with name a.mp4 gives /storage/Movies.
                String pathh = path.replace("/" + fileName, "");
                folder.folderPath = pathh;
                // Keeps the last path segment, so /storage/Movies gives "Movies". The video item
                // is given the folder name too.
                videoItem.name = pathh.substring(pathh.lastIndexOf("/") + 1);
                folder.name = videoItem.name;
                // findex counts folders already checked, so when a match is found it is the index
                // of that folder's list in folderVideos.
                int findex = 0;
                boolean added = false;
                Iterator it = folders.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AlbumItem f = (AlbumItem) it.next();
                    if (f.folderPath.equals(folder.folderPath)) {
                        // An existing folder accumulates this video's count, size and duration,
                        // and its list receives the video.
                        f.count++;
                        f.totalSize += videoItem.size;
                        f.totalDuration += videoItem.duration;
                        folderVideos.get(findex).add(videoItem);
                        added = true;
                        break;
                    }
                    findex++;
                }
                // A first-seen folder gets a new list appended at index i, which matches the
                // position it takes in folders.
                if (!added) {
                    folderVideos.add(new ArrayList<VideoItem>());
                    folderVideos.get(i).add(videoItem);
                    i++;
                    folder.totalSize += videoItem.size;
                    folder.totalDuration += videoItem.duration;
                    folders.add(folder);
                }
            }
        }

        // With no videos, the RecyclerView is left with no layout manager and no adapter.
        if (folders.size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            FolderAdapter folderAdapter = new FolderAdapter(getActivity(), folders, category, folderVideos, this);
            recyclerView.setAdapter(folderAdapter);
        }

        return view;
    }
}
