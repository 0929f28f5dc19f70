/*
 * Lists the traffic signs of one category and opens a detail screen for the tapped sign. The
 * page's position argument, set by newInstance, doubles as the category filter. onCreateView
 * passes it, with the full list from SignLoader, to TrafficSignAdapter, which keeps only the
 * matching signs. Taps are detected by a RecyclerItemTouchListener, whose reported position
 * indexes the same filtered list through getItem.
 */
package com.solraria.trafficlaws.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.TrafficSignItemBinding
import com.solraria.trafficlaws.R
import app.dataimport.SignLoader
import app.listitems.TrafficSign
import recycler.RecyclerItemTouchListener

class TrafficSignFragment : Fragment() {

   companion object Factory {
      /**
       * position must be a sign category value, since onCreateView compares it against
       * TrafficSign.category. A fragment built without this factory has no arguments, so
       * requireArguments throws.
       */
      fun newInstance(position: Int): TrafficSignFragment {
         val args = Bundle()
         val fragment = TrafficSignFragment()
         args.putInt("position", position)
         fragment.arguments = args
         return fragment
      }
   }
   /**
    * items is the full sign list, and category picks the signs listed.
    */
   class TrafficSignAdapter (private val items: List<TrafficSign>, private val category : Int) : RecyclerView.Adapter<TrafficSignAdapter.ViewHolder> () {

      /**
       * Returns null for any index outside filteredSigns, for example index 3 when only three
       * signs match, so callers skip the row instead of crashing.
       */
      fun getItem (index : Int) : TrafficSign? {
         return filteredSigns.getOrNull(index)
      }

      // Only the signs of the category shown by this page
      private val filteredSigns : List<TrafficSign> = items.filter { trafficSign -> trafficSign.category == category  }
      class ViewHolder(private val binding: TrafficSignItemBinding): RecyclerView.ViewHolder(binding.root) {

         fun bind(trafficSign : TrafficSign) {
            binding.title.text = trafficSign.title
            binding.detail.text = trafficSign.detail
            binding.description.text = trafficSign.description
            // The bitmap is produced by getBitmap each time a row is bound, using the row view's
            // context.
            binding.image.setImageBitmap(trafficSign.getBitmap(binding.root.context))
         }
      }

      /**
       * The holder is bound only when getItem finds a sign; an out-of-range index leaves it
       * showing whatever it held before.
       */
      fun bindItem(holder: ViewHolder, index: Int) {
         val trafficSign = getItem(index)
         if (trafficSign != null) {
            holder.bind(trafficSign)
         }
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

         val binding: TrafficSignItemBinding =
            TrafficSignItemBinding.inflate(
               LayoutInflater.from(parent.context), parent, false
            )

         return ViewHolder(binding)
      }

      override fun getItemCount(): Int {
         // With items in categories 1, 2 and 2 and category 2, this returns 2, and rows 0 and 1
         // map to the two matching signs.
         return filteredSigns.size
      }

      /**
       * This position is the row index in filteredSigns.
       */
      override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         bindItem(holder, position)
      }
   }

   private lateinit var recyclerView : RecyclerView
   private lateinit var viewManager: RecyclerView.LayoutManager
   private lateinit var viewAdapter: TrafficSignAdapter
   private lateinit var itemClickRecyclerListener : RecyclerItemTouchListener

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {

      val view = inflater.inflate(R.layout.fragment_traffic_sign, container, false)
      val signsList = SignLoader.INSTANCE.getSigns()
      val fragmentPosition = requireArguments().getInt("position")

      viewAdapter = TrafficSignAdapter(signsList, fragmentPosition)
      viewManager = LinearLayoutManager(requireContext())

      val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
      // Fixed size tells RecyclerView that changes to the items do not resize the list view
      // itself.
      recyclerView.setHasFixedSize(true)
      recyclerView.layoutManager = viewManager
      recyclerView.adapter = viewAdapter
      recyclerView.itemAnimator = DefaultItemAnimator()
      recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

      this.recyclerView = recyclerView

      itemClickRecyclerListener = RecyclerItemTouchListener (requireContext(), recyclerView,
         object : RecyclerItemTouchListener.OnItemClickListener {
            override fun onItemLongClick(view: View?, position: Int) {
            }

            // The tapped position is resolved against the adapter's filtered list; a position
            // outside it yields null, and nothing opens.
            override fun onItemClick(view: View, position: Int) {
               val trafficSign = viewAdapter.getItem(position)
               if (trafficSign != null) {
                  val intent = SignDetailActivity.createIntent(requireContext(), trafficSign)
                  startActivity(intent)
               }
            }
         })

      recyclerView.addOnItemTouchListener(itemClickRecyclerListener)

      return view
   }
}
