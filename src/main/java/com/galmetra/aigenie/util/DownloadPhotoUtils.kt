package com.galmetra.aigenie.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Environment
import com.galmetra.aigenie.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

object DownloadPhotoUtils {

    /**
     * Tải ảnh từ URL -> Bitmap -> lưu vào Downloads.
     *
     * @param context Context (Activity/Application)
     * @param imageUrl URL ảnh cần tải
     * @param fileName tên file lưu (mặc định tạo theo timestamp)
     * @param isHDImage true để lấy bitmap gốc (SIZE_ORIGINAL)
     * @return đường dẫn tuyệt đối tới file đã lưu (string)
     */
    suspend fun downloadImageAsync(
        context: Context,
        imageUrl: String,
        fileName: String = "photo_generator_${System.currentTimeMillis()}.png",
        isHDImage: Boolean = true
    ): String = withContext(Dispatchers.IO) {
        // Glide's submit().get() blocks, so loading has to stay inside this IO context rather than
        // on the caller's thread.
        val baseBitmap = loadBitmap(context, imageUrl, isHDImage)
        saveBitmapToFile(context, baseBitmap, fileName)
    }

    /**
     * Phiên bản thêm watermark.
     */
    suspend fun downloadImageWithWatermarkAsync(
        context: Context,
        imageUrl: String,
        watermarkResId: Int = R.drawable.img_water_mark,
        fileName: String = "photo_generator_${System.currentTimeMillis()}.png",
        isHDImage: Boolean = true
    ): String = withContext(Dispatchers.IO) {
        val baseBitmap = loadBitmap(context, imageUrl, isHDImage)
        val watermarked = addWatermarkToBitmap(context, baseBitmap, watermarkResId)
        saveBitmapToFile(context, watermarked, fileName)
    }

    /**
     * Tải Bitmap từ URL bằng Glide (với các tùy chọn đơn giản).
     */
    private fun loadBitmap(context: Context, imageUrl: String, isHDImage: Boolean): Bitmap {
        // Bạn có thể mở rộng RequestOptions tùy cần (cache, center crop, v.v.)
        val requestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
        // SIZE_ORIGINAL asks Glide for the image at its source pixel dimensions.
        if (isHDImage) requestOptions.override(Target.SIZE_ORIGINAL)
        return Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .submit()
            .get()
    }

    /**
     * Vẽ watermark lên bitmap gốc (trả về bitmap mới).
     */
    private fun addWatermarkToBitmap(
        context: Context,
        original: Bitmap,
        watermarkResId: Int
    ): Bitmap {
        // Canvas needs a mutable bitmap, so drawing goes onto a mutable ARGB_8888 copy and the
        // loaded bitmap is left unchanged.
        val output = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(output)
        val watermark = BitmapFactory.decodeResource(context.resources, watermarkResId)

        // giữ tỉ lệ watermark, scale theo chiều rộng 23% của ảnh gốc (bạn có thể đổi)
        val newWidth = (original.width * 0.23f).toInt()
        // Multiplying before dividing keeps integer precision. A 1000 px wide image gives width
        // 230, and a 400x100 watermark then gets height 100*230/400 = 57. An image narrower than 5
        // px gives width 0, which createScaledBitmap rejects.
        val newHeight = watermark.height * newWidth / watermark.width
        val scaled = Bitmap.createScaledBitmap(watermark, newWidth, newHeight, true)

        // Places the watermark in the bottom-right corner, 18 px in from each edge. For a 1000 px
        // wide image, left = 1000 - 230 - 18 = 752.
        val left = original.width - scaled.width - 18f // cách mép 18px
        val top = original.height - scaled.height - 18f

        canvas.drawBitmap(scaled, left, top, null)
        return output
    }

    /**
     * Lưu Bitmap vào thư mục Downloads (Environment.DIRECTORY_DOWNLOADS).
     * Trả về absolute path tới file.
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): String {
        try {
            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadsDir.exists()) downloadsDir.mkdirs()

            val file = File(downloadsDir, fileName)
            // An existing file with the same name is overwritten. PNG is lossless, so the quality
            // value 100 is ignored.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }

            // Thông báo hệ thống scan để file xuất hiện trong Gallery/Downloads
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf("image/*"),
                null
            )

            return file.absolutePath
        } catch (e: Exception) {
            // Every failure reaches callers as a RuntimeException with the original exception as
            // its cause.
            throw RuntimeException("Lỗi tải/lưu ảnh: ${e.message}", e)
        }
    }
}
