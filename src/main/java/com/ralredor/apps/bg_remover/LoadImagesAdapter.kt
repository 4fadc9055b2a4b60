/*
 * Shows SubData images, each loaded by Glide from the item's path with a loading placeholder.
 * updateList swaps in a new backing list and redraws everything. A tap records the position,
 * rebinds, and tells the caller's OnItemClickListener which index of the current list was chosen.
 */
package com.ralredor.apps.bg_remover

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralredor.apps.R

import java.util.ArrayList

class LoadImagesAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener,
    private var imagesList: ArrayList<SubData>
) : RecyclerView.Adapter<LoadImagesAdapter.MyViewHolder>() {

    private var clickedPosition = -1

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImageView: AppCompatImageView = itemView.findViewById(R.id.ivImageView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_load_images, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(arrayList: ArrayList<SubData>) {
        clickedPosition = -1
        imagesList = arrayList
        notifyDataSetChanged()
    }

    @SuppressLint("ResourceType", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The placeholder shows until the load finishes, and loading into a recycled ImageView
        // replaces that view's earlier request.
        Glide.with(context).load(imagesList[position].path).placeholder(R.drawable.ic_loading)
            .into(holder.ivImageView)

        holder.itemView.setOnClickListener { v ->
            clickedPosition = position
            notifyDataSetChanged()
            onItemClickListener.onImageItemClick(v, position)
        }
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }

    interface OnItemClickListener {
        fun onImageItemClick(v: View, position: Int)
    }
}
