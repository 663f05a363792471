/*
 * Inspects each HTTP response an OkHttp client receives. When the body text contains the code 700
 * marker, it logs the app out and opens the login screen in a cleared new task.
 */
package com.lk.beautybuy.listener

import android.content.Intent
import com.lk.beautybuy.common.AppContext
import com.lk.beautybuy.ui.activity.login.LoginActivity
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class LoginInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        val responseBody = originalResponse.body()
        if (responseBody != null) {

            val originalMediaType = responseBody.contentType()
            // Bodies without a content type pass through unread.
            if (originalMediaType != null) {
                // string() consumes the body, so the text is kept here to rebuild the response
                // below.
                var respStr = responseBody.string()
                if (respStr.contains(CODE_700)) {
                    AppContext.getInstance().logout()
                    val intent = Intent(AppContext.getInstance(), LoginActivity::class.java)
                    // NEW_TASK is needed to start an activity from the application context, and
                    // CLEAR_TASK drops the existing back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    AppContext.getInstance().startActivity(intent)
                }
                val body = ResponseBody.create(originalMediaType, respStr)
                val builder = originalResponse.newBuilder()
                builder.body(body)
                return builder.build()
            }
        }
        return originalResponse
    }

    companion object {
        private val CODE_700 = "\"code\":700"
    }
}
