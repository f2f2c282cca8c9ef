/*
 * Shows the folders held in MainActivity.folders in a three-column grid, with a banner placed in
 * the ll_ads layout. The shared list is sorted in place by image count before it is handed to
 * GalleryAdapter, so a position reported to GalleryItemClickListener refers to the sorted order.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import java.util.Collections;

import app.ads.AdManager;
import app.browser.GalleryAdapter;

public class GalleryFragment extends Fragment {

    public static final int NO_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.smart_gallery_frg, container, false);

        recyclerView = view.findViewById(R.id.rv_gallery);

        RelativeLayout relativeLayout = view.findViewById(R.id.ll_ads);
        AdManager.showBanner(getActivity(), relativeLayout);

        // Three spans, orientation 1 (vertical), not reversed.
        layoutManager = new GridLayoutManager(getActivity(), 3, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        // Sorting in place changes the order of MainActivity.folders for every other reader of
        // that list as well.
        Collections.sort(MainActivity.folders, FolderSizeComparator.instance);

        adapter = new GalleryAdapter(getActivity(), MainActivity.folders, new GalleryItemClickListener(this));
        recyclerView.setAdapter(adapter);

        return view;
    }

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public GalleryAdapter adapter;

}
