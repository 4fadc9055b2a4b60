/*
 * Shows a list of category titles as text rows and highlights one of them. The highlight is
 * tracked in clickedPosition. Until the first tap, row 1 is drawn as selected. A tap stores that
 * row's position, rebinds every row, then reports the tap to the caller's OnItemClickListener.
 */
package com.ralredor.apps.bg_remover

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralredor.apps.R

import java.util.ArrayList

class ImageCategoriesAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener,
    private val categoriesList: ArrayList<String>
) : RecyclerView.Adapter<ImageCategoriesAdapter.MyViewHolder>() {

    /**
     * A value of -1 means no row has been tapped yet, which triggers the default highlight on row
     * 1.
     */
    private var clickedPosition = -1

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTextView: AppCompatTextView = itemView.findViewById(R.id.tvTextView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_image_categories, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position must index into categoriesList, whose size getItemCount reports.
        holder.tvTextView.text = categoriesList[position]

        // Until something is clicked, the item at position 1 is shown as selected
        if (clickedPosition == -1 && position == 1) {
            holder.tvTextView.setBackgroundColor(
                context.resources.getColor(
                    R.color.black,
                    context.theme
                )
            )
            holder.tvTextView.setTextColor(context.resources.getColor(R.color.white, context.theme))
        } else if (clickedPosition == position) {
            holder.tvTextView.setBackgroundColor(
                context.resources.getColor(
                    R.color.black,
                    context.theme
                )
            )
            holder.tvTextView.setTextColor(context.resources.getColor(R.color.white, context.theme))
        } else {
            holder.tvTextView.setBackgroundColor(
                context.resources.getColor(
                    R.color.off_white,
                    context.theme
                )
            )
            holder.tvTextView.setTextColor(context.resources.getColor(R.color.black, context.theme))
        }

        holder.itemView.setOnClickListener { v ->
            clickedPosition = position
            // This rebinds every row so that the previously highlighted row returns to off_white.
            notifyDataSetChanged()
            onItemClickListener.onCategoryItemClick(v, position)
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * The caller implements this and receives the tapped view and its index into categoriesList.
     */
    interface OnItemClickListener {
        fun onCategoryItemClick(v: View, position: Int)
    }
}
