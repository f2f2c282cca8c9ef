/*
 * Caches the image and name views of one inflated filter row so a RecyclerView adapter can fill
 * them without repeated lookups.
 */
package app.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannerix.hdvideoplayer.R

class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A row layout without this id makes construction throw, since the lookup result goes into a
     * non-null property.
     */
    var filterImage: ImageView = itemView.findViewById(R.id.filter_image)
    var filterName: TextView = itemView.findViewById(R.id.filter_name)

}
