/*
 * Lets the user pick one picture, previews it, compresses it, uploads it as a multipart form part
 * and returns the server's answer to the calling activity. A tap opens PictureSelector with
 * request code 21. onActivityResult reads the PictureBean, previews it in lossReportImg and passes
 * it to CompressImgUtils. The compressor's listener calls uploadImg with the compressed file.
 * uploadImg runs in a coroutine launched through the activity's scope and shows a loading dialog
 * while the request is made on the IO dispatcher. On success, finishPage returns the result's msg
 * under "imageUrl" with RESULT_OK.
 */
package com.ja.fcta.ui.other

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Parcelable
import android.util.Log

import com.ja.fcta.R
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.ResultData
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelector
import com.zry.kj.base.BaseActivity
import com.zry.kj.glide.GlideImgUtils
import com.zry.kj.utils.CompressImgUtils
import com.zry.kj.utils.Loading

import java.io.File

import kotlinx.android.synthetic.main.activity_upload_img.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpLoadImgActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_img
    }

    override fun initView() {
        commonLeftLinearLayout.setOnClickListener {
            finish() }

        titleCenterText.text=ToastUtil.getString(R.string.uploadDevicePictures)



    }

    override fun initData() {
        uploadImgLinear.setOnClickListener {
            // 21 is the request code checked in onActivityResult
            PictureSelector.create(this@UpLoadImgActivity, 21)
                .selectPicture(
                    false,
                    200,
                    200,
                    1,
                    1
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without an Intent, leaves the page unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            21 -> {
                // `as PictureBean` is a non-null cast, so a missing or differently typed
                // "picture_result" extra throws here.
                val pictureBean: PictureBean = data.getParcelableExtra<Parcelable>("picture_result") as PictureBean
                // A cropped picture is previewed by decoding the file at its path; an uncropped
                // one is loaded from its content uri.
                if (pictureBean.isCut) {
                    GlideImgUtils.loadImage(this,BitmapFactory.decodeFile(pictureBean.path),R.mipmap.add_img,lossReportImg)
                } else {
                    GlideImgUtils.loadImage(this,pictureBean.uri,R.mipmap.add_img,lossReportImg)

                }

                // In both branches, compression starts from the picture's uri.
                compressUtils(pictureBean)


            }
        }
    }

    private fun compressUtils(pictureBean: PictureBean) {
        val compressImgUtils = CompressImgUtils(this@UpLoadImgActivity,pictureBean.uri);
        // This listener is the only caller of uploadImg, so nothing is uploaded until
        // CompressImgUtils delivers a file.
        compressImgUtils.setListener(object : CompressImgUtils.ImgListener {
            override fun handleResult(file: File) {
                    uploadImg(file)
            }
        })
    }

    private fun uploadImg(file: File) {
        launch{
            val dialog=Loading.loadingDialog(this@UpLoadImgActivity)
            dialog.show()
            try {
                // The multipart header sends the form field name "file", the compressed file's
                // name and the media type image/jpeg.
                val part = MultipartBody.Part.createFormData("file", file.name,
                    RequestBody.create(MediaType.parse("image/jpeg"), file))
                // Only the Retrofit call moves to the IO dispatcher. The coroutine then resumes on
                // its launching context to show toasts or finish the page.
                val result = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.uploadImg(ACacheUtil.getToken(), part)
                }
                if (result.isSuccess) finishPage(result) else ToastUtil.toast(result.msg)
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // This runs after both the success path and the catch, so the dialog closes either
            // way.
            dialog.dismiss()

        }
    }

    /**
     * The result's msg is treated as the uploaded image's URL and handed back to the caller
     * through setResult.
     */
    private fun finishPage(result: ResultData<String>) {
        val intent=Intent()
        Log.e("imageUrl",result.msg)
        intent.putExtra("imageUrl",result.msg);
        setResult(RESULT_OK, intent);
        finish()
    }

}
