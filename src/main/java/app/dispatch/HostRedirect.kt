package app.dispatch

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The host setting: system property `ipi.hosts`, a comma-separated list of `host=baseUrl`
 * (`*=url` matches every host). A request to a named host goes to that base URL's scheme, host
 * and port instead, path and query kept. With the property unset the code's own addresses stand.
 * Every OkHttpClient the app builds adds it with `.addInterceptor(HostRedirect)`.
 */
object HostRedirect : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = target(request.url.host) ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    /** The base URL the setting names for [host], or null when it names none. */
    fun target(host: String): HttpUrl? {
        val setting = System.getProperty("ipi.hosts") ?: return null
        var anyHost: HttpUrl? = null
        for (entry in setting.split(',')) {
            val name = entry.substringBefore('=', "").trim()
            val base = entry.substringAfter('=', "").trim().toHttpUrlOrNull() ?: continue
            if (name.equals(host, ignoreCase = true)) return base
            if (name == "*") anyHost = base
        }
        return anyHost
    }
}
