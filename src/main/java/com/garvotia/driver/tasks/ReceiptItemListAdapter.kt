/*
 * Backs a RecyclerView of receipt thumbnails that ends with an upload slot, stored as a null entry
 * in items. A receipt file entry comes from createReceiptImageFile, addBitmap builds its thumbnail
 * with CreateThumbnailTask, and addItem puts it at the front. removeItem removes the file and the
 * bitmap at one index. Both lists insert newest at index 0, so position i in each refers to the
 * same receipt. The slot is dropped at maxListSize photos and restored after a removal.
 */
package com.garvotia.driver.tasks

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.R
import com.garvotia.driver.helpers.FileHelper
import com.garvotia.driver.helpers.photo.CreateThumbnailTask

import java.io.File

internal class ReceiptItemListAdapter(private val maxListSize: Int, private val layoutInflater: LayoutInflater, private var onReceiptImageFoundListener: OnReceiptImageFoundListener) : RecyclerView.Adapter<ReceiptItemViewHolder>() {

    /**
     * Starts with one null entry, the upload slot; photos go in before it, so while present it
     * stays last.
     */
    private val items = mutableListOf<Bitmap?>(null)
    private var receiptCounter = 0;
    private var containsUploadReceiptThumbnail = true
    /**
     * One more than maxListSize so the count includes the slot; with maxListSize 3, a third photo
     * gives [b, b, b, null] and the slot is dropped.
     */
    private val maxReceiptsItemListSize = maxListSize + 1
    var lastCreatedReceiptFile: File? = null;
    var onTakeOrPickPhotoListener: OnTakeOrPickPhotoListener? = null;

    /**
     * Newest first, like items, so removeItem can use one position for both lists.
     */
    val uploadedFiles = mutableListOf<File>()

    companion object {
        const val RECEIPTS_FOLDER_NAME = "receipts";
        const val TAG = "ReceiptItemListAdapter";
    }


    fun addItem(bitmap: Bitmap) {
        items.add(0, bitmap)
        notifyItemInserted(0)

        // This size means maxListSize photos plus the slot, so the slot at the end is removed.
        if (items.size == maxReceiptsItemListSize) {
            val uploadThumbnailIndex = items.size - 1
            items.removeAt(uploadThumbnailIndex)
            notifyItemRemoved(uploadThumbnailIndex)
            containsUploadReceiptThumbnail = false
        }

        onReceiptImageFoundListener.onReceiptImageFound(true)

    }

    fun addBitmap(deliveryId: String, applicationContext: Context, contentResolver: ContentResolver, imageUri: Uri?, onFailImageLoadingListener: OnFailImageLoadingListener) {

        if (imageUri != null) {
            // Registers a file entry without writing it to disk, since createFile defaults to
            // false; the task gets it along with the URI.
            val imageFile = createReceiptImageFile(deliveryId, applicationContext);
            if (imageFile != null) {
                val photoCreationTask = object : CreateThumbnailTask(imageFile) {
                    override fun onPostExecute(result: Bitmap?) {
                        if (result != null) {
                            addItem(result)
                        } else {
                            // Drops the entry createReceiptImageFile added, keeping uploadedFiles
                            // aligned with items.
                            uploadedFiles.remove(imageFile)
                            onFailImageLoadingListener.onFailImageLoading()
                        }
                    }
                }
                // A null result from execute is also reported as a load failure.
                photoCreationTask.execute(Pair(contentResolver, imageUri)) ?: onFailImageLoadingListener.onFailImageLoading()
            } else {
                onFailImageLoadingListener.onFailImageLoading()
            }
        } else {
            onFailImageLoadingListener.onFailImageLoading()
        }
    }

    fun createReceiptImageFile(deliveryId: String, applicationContext: Context, createFile: Boolean = false): File?{
        var imageFile: File? = null;
        try {
            // The counter is bumped before use, so deliveryId 42 gives 42@@@1.jpg, then
            // 42@@@2.jpg.
            val imageName = String.format("%s%s%d.jpg", deliveryId, "@@@", ++receiptCounter);
            imageFile = FileHelper.createInternalFile(FileHelper.getInternalStorageDirectoryPath(applicationContext), RECEIPTS_FOLDER_NAME, imageName);
            lastCreatedReceiptFile = imageFile;

            imageFile?.apply {
                // An empty file, with any missing parent folders, is made only when createFile is
                // true.
                if (createFile) {
                    val directory = parentFile;
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    createNewFile()
                }
                uploadedFiles.add(0, this);
            }
        } catch (exception: Exception) {
            exception.message;
            return null
        }
        return lastCreatedReceiptFile;
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long = items[position]?.hashCode()?.toLong() ?: 0

    fun removeItem(position: Int) {
        // Deletes the file at the same index as the thumbnail; skipped when no files are tracked.
        if (!uploadedFiles.isNullOrEmpty()) {
            val uploadedFile = uploadedFiles.removeAt(position)
            if (uploadedFile.exists())
                uploadedFile.delete()
        }

        val previousSize = items.size
        // recycle frees the bitmap's pixels; the null slot has nothing to free.
        items.removeAt(position)?.recycle()
        notifyItemRemoved(position)

        // previousSize equal to maxListSize means the list was full with no slot; with 3, [b, b,
        // b] becomes [b, b] and the slot is appended, giving [b, b, null].
        if (!containsUploadReceiptThumbnail && previousSize == maxListSize) {
            val atIndexToAdd = items.size
            items.add(atIndexToAdd, null)
            notifyItemInserted(atIndexToAdd)
            containsUploadReceiptThumbnail = true
        } else if (items.size == 1) {
            onReceiptImageFoundListener.onReceiptImageFound(false)
        }
    }

    fun setTakeOrPickPhotoListener(listener: OnTakeOrPickPhotoListener) {
        onTakeOrPickPhotoListener = listener
    }

    override fun onBindViewHolder(holder: ReceiptItemViewHolder, position: Int) {
        val receiptImage = items[position]
        if (receiptImage != null) {
            holder.bindReceiptThumbnail(receiptImage)
        } else {
            holder.bindUploadImage()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptItemViewHolder {
        val view = layoutInflater.inflate(R.layout.list_item_photo_capture, parent, false)
        return ReceiptItemViewHolder(view, this)
    }

    /**
     * Same flow as the URI version, for a file that is already registered; the task starts with no
     * arguments.
     */
    fun addBitmap(receiptFile: File?, onFailImageLoadingListener: OnFailImageLoadingListener) {
        if (receiptFile != null) {
            val photoCreationTask = object : CreateThumbnailTask(receiptFile) {
                override fun onPostExecute(result: Bitmap?) {
                    if (result != null) {
                        addItem(result)
                    } else {
                        uploadedFiles.remove(receiptFile)
                        onFailImageLoadingListener.onFailImageLoading()
                    }
                }
            }
            if (photoCreationTask.execute() == null) {
                onFailImageLoadingListener.onFailImageLoading()
            }
        }else{
            onFailImageLoadingListener.onFailImageLoading()
        }
       }
   }
