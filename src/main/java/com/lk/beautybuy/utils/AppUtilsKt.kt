/*
 * Extension helpers for image loading, server response parsing, timestamp formatting, list joining
 * and image compression. Both parsers read the same status codes: some return the payload, some
 * show the server's message as a toast, and 3011 and 3012 end the session. Each parser catches
 * JSONException and answers with an empty string, so callers test for blank output instead of
 * catching errors.
 */
@file:JvmName("AppUtilsKt")
package com.lk.beautybuy.utils

import android.content.Intent
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.e
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lk.beautybuy.R
import com.lk.beautybuy.common.AppContext
import com.lk.beautybuy.ui.activity.login.LoginActivity
import com.lk.beautybuy.ui.activity.login.RegisterActivity
import com.zxy.tiny.Tiny
import com.zxy.tiny.b.g
import org.json.JSONException
import org.json.JSONObject

/**
 * Glide shows the loading image until the path or URL has loaded.
 */
fun ImageView.loadImage(path: String){
    val builder =  Glide.with(this.context).load(path)
    builder.apply(RequestOptions().placeholder(R.mipmap.img_loading))
    builder.into(this)
}

// Returns the "result" array of a response; 3011/3012 log the user out and open the register/login screen
fun String.parseResultArray():String{
    // Stays empty for statuses that carry no payload and for any status not listed.
    var result=""
    try {
        var obj=JSONObject(this)
        when(obj.getInt("status")){
            0->{
                // Statuses 0, 1, 1001 and 1002 need "result" to be an array; a missing or
                // non-array result throws and ends as an empty string.
                result = obj.getJSONArray("result").toString()
            }
            1->{
                result= obj.getJSONArray("result").toString()
            }

            1001->{
                result = obj.getJSONArray("result").toString()
            }

            1002->{
                // For 1002 the message is optional, while for 2001 and 3001 getString throws when
                // it is missing and the catch returns "".
                if (obj.has("message")) ToastUtils.showLong(obj.getString("message"))
                result = obj.getJSONArray("result").toString()
            }
            2001->{
                ToastUtils.showLong(obj.getString("message"))
            }

            3001->{
                ToastUtils.showLong(obj.getString("message"))
            }

            3011->{
                AppContext.getInstance().logout();
                e.b("pre_address");
                val intent = Intent(AppContext.getInstance(), RegisterActivity::class.java);
                // NEW_TASK is required to start an activity from the application context, and
                // CLEAR_TASK removes the screens already in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppContext.getInstance().startActivity(intent);
            }

            3012->{
                AppContext.getInstance().logout();
                e.b("pre_address");
                val intent = Intent(AppContext.getInstance(), LoginActivity::class.java);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppContext.getInstance().startActivity(intent);
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return result
}

/**
 * Ten digits are read as seconds and thirteen as milliseconds; for example "1500000000" becomes
 * 1500000000000 ms before formatting. Null, other lengths and shorter strings give "", and toLong
 * throws for non-digit text.
 */
fun String?.formatTimestamp() : String{
    if (this==null||this.length<10){
        return ""
    }
    if (this.length==10){
        return TimeUtils.millis2String("${this}000".toLong())
    }
    if (this.length==13){
        return TimeUtils.millis2String(this.toLong())
    }
    return ""
}

/**
 * Shorthand for parseResponseData with its default arguments.
 */
fun String.parseResponse():String{
    return this.parseResponseData()
}

// Returns the "result" field of a response; 3011/3012 log the user out and open the register/login screen
fun String.parseResponseData(strict:Boolean=false):String{
    try {
        val jsonObject = JSONObject(this)
        when(jsonObject.getInt("status")){
            0->{
                if (jsonObject.has("result")){
                    // getString returns objects and arrays as their JSON text, so callers can
                    // parse any result type from the returned string.
                    return jsonObject.getString("result")
                }
            }

            1->{
                if (jsonObject.has("result")){
                    return jsonObject.getString("result")
                }
            }

            1001->{
                if (jsonObject.has("result")){
                    return jsonObject.getString("result")
                }
            }

            1002->{
                if (jsonObject.has("result")){
                    if (jsonObject.has("message")){
                        ToastUtils.showLong(jsonObject.getString("message"))
                    }
                    return jsonObject.getString("result")
                }
            }
            2001->{
                ToastUtils.showLong(jsonObject.getString("message"))
            }

            3001->{
                ToastUtils.showLong(jsonObject.getString("message"))
            }

            3011->{
                AppContext.getInstance().logout();
                e.b("pre_address");
                val intent = Intent(AppContext.getInstance(), RegisterActivity::class.java);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppContext.getInstance().startActivity(intent);
            }

            3012->{
                AppContext.getInstance().logout();
                e.b("pre_address");
                val intent = Intent(AppContext.getInstance(), LoginActivity::class.java);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppContext.getInstance().startActivity(intent);
            }


        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // Reached by every status without a returned payload, including the logout cases and unknown
    // statuses.
    return ""
}

/**
 * Joins with the given separator and no prefix, postfix or limit; for example [1, 2] with ", "
 * gives "1, 2".
 */
fun List<*>.joinToString(separator:String): String {
    return this.joinToString(separator = separator, prefix = "", postfix = "", limit = -1, truncated = "...", transform = null)
}

/**
 * Compresses the image at this path with Tiny, setting g to 300. Results go through
 * CompressCallbackWrapper, so a failure shows a toast instead of reaching fileCallback.
 */
fun String.compressImage(fileCallback:g){
   var options= Tiny.b_2()
    options.g=300f
   var tiny= Tiny.getInstance().source(this).a()
    tiny.a(options)
    tiny.a(CompressCallbackWrapper(fileCallback))
}
