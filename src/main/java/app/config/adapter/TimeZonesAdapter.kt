/*
 * Shows a list of TimeZoneInfo rows, each inflated from viewholder_timezone_city. submit replaces
 * the list and redraws every row, but only when the new list differs from the old one by equals.
 * Each bind sets the place name and shows a TextClock running in the row's zone, unless the zone
 * id is empty. It also attaches an ActionClickListener of kind 4 that carries the listener and the
 * row's item.
 */
package app.config.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.picker.ActionClickListener
import app.resources3.LayoutIds
import app.resources3.ViewIds
import sk.quarofen.worldclock.base.data.TimeZoneInfo

/** Rows of the time zone search: the place's name and, when its zone is known, the time there. */
class TimeZonesAdapter(private val listener: TimeZoneSelectionListener) :
    RecyclerView.Adapter<TimeZonesAdapter.Holder>() {

    /**
     * Looks up both views once per inflated row, so rebinding a recycled row does no view search.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(ViewIds.ixvaNixItemName)
        val timePreview: TextClock = view.findViewById(ViewIds.ixvaNixItemTimePreview)
    }

    /**
     * Starts empty, so the item count is 0 until the first submit.
     */
    private var items: List<TimeZoneInfo> = emptyList()

    fun submit(newItems: List<TimeZoneInfo>) {
        // List equality compares element by element, so submitting equal contents skips the full
        // redraw that notifyDataSetChanged would cause.
        if (newItems != items) {
            items = newItems
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.viewholder_timezone_city, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.timeZoneName
        // An empty zone id means no time can be shown, so the clock is removed from the layout
        // instead of being left blank.
        if (item.timeZoneId.isEmpty()) {
            holder.timePreview.visibility = View.GONE
        } else {
            holder.timePreview.visibility = View.VISIBLE
            holder.timePreview.timeZone = item.timeZoneId
        }
        // The listener is rebuilt on every bind because recycled rows get a different item.
        holder.itemView.setOnClickListener(ActionClickListener(4, listener, item))
    }
}
