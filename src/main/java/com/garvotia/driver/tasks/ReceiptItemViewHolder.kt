/*
 * Binds one cell of the receipt adapter: a photo cell shows a remove button that calls back into
 * the adapter, while the upload slot shows a placeholder whose tap opens a take-or-pick dialog,
 * with each choice forwarded to the adapter's onTakeOrPickPhotoListener.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.R
import com.garvotia.driver.helpers.DialogHelper

internal class ReceiptItemViewHolder(itemView: View, val adapter: ReceiptItemListAdapter ) : RecyclerView.ViewHolder(itemView) {

    private var receiptPhoto: ImageView = itemView.findViewById(R.id.receiptPhoto)
    private var removePhoto: ImageView = itemView.findViewById(R.id.removePhoto)

    fun bindReceiptThumbnail(receiptImage: Bitmap) {
        receiptPhoto.setImageBitmap(receiptImage)
        // Holders are reused, so a click listener left from an earlier upload-slot bind must be
        // cleared.
        receiptPhoto.setOnClickListener(null)
        removePhoto.setOnClickListener {
            // adapterPosition is read at click time, so it reflects shifts from later inserts and
            // removals.
            adapter.removeItem(adapterPosition)
        }
        removePhoto.visibility = View.VISIBLE
    }

    fun bindUploadImage() {
        receiptPhoto.setImageResource(R.drawable.upload_thumbnail)
        removePhoto.visibility = View.INVISIBLE
        receiptPhoto.setOnClickListener {
            DialogHelper.showTakeOrPickPhotoDialog(itemView.context, DialogInterface.OnClickListener { dialog, which ->
                // callback for openCamera button clicked
                adapter.onTakeOrPickPhotoListener?.onOpenCamera()
                dialog.dismiss()
            }, DialogInterface.OnClickListener { dialog, which ->
                // callback for pickPhotoFromGallery button clicked
                adapter.onTakeOrPickPhotoListener?.onPickPhotoFromGallery()
                dialog.dismiss()
            })
        }
    }

}
