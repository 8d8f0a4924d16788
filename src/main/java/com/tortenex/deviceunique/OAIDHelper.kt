/*
 * Resolves a device identifier and hands it, along with the raw OAID, to an IgetUUIDListener. init
 * first looks for a UUID saved by FileUtil and reports it at once if found. Otherwise it starts
 * the MDID SDK with a certificate read from an asset. The result then reaches the companion's
 * onSupport, either from the SDK or from the fallback branches of getDeviceIds, and onSupport
 * derives and saves uuid before posting the callback to the main thread. The context, salt and
 * callback fields are shared state set by init and cleared by onFree, so onSupport depends on init
 * having run first.
 */
package com.tortenex.deviceunique

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.tortenex.deviceunique.interfaces.IgetUUIDListener
import com.tortenex.deviceunique.utils.Encryption
import com.tortenex.deviceunique.utils.FileUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class OAIDHelper {
    /**
     * The companion itself is the IIdentifierListener handed to InitSdk, so SDK results arrive in
     * onSupport here.
     */
    companion object : IIdentifierListener {

        private var instance: OAIDHelper? = null

        const val HELPER_VERSION_CODE: Int = 20230202

        var uuid: String = ""

        private var context: Context? = null

        /**
         * Once this is true, later getDeviceIds calls skip certificate setup; while it is false,
         * each call tries again.
         */
        private var isCertInit = false

        private var salt = ""

        var callback: IgetUUIDListener? = null

        var isSDKLogOn = true;

        fun setInstance(helper: OAIDHelper?) {
            instance = helper
        }

        fun getInstance(): OAIDHelper? {
            if (instance == null) {
                instance = OAIDHelper()
            }
            return instance
        }

        @Synchronized
        fun get(): OAIDHelper {
            return getInstance() ?: throw NullPointerException()
        }

        @JvmStatic
        fun getUUID(cxt: Context, salt: String): String {
            // Resolution order: the cached uuid, then the value FileUtil saved for this salt, then
            // a fresh UUIDUtils ID.
            return if (TextUtils.isEmpty(uuid)) {
                val saved = FileUtil.getUUID(cxt.applicationContext, salt)
                if (!TextUtils.isEmpty(saved)) {
                    saved
                } else {
                    UUIDUtils.getUniqueID(cxt.applicationContext, salt)
                }
            } else uuid
        }

        @JvmStatic
        fun init(context: Context, callback: IgetUUIDListener, salt: String, assetFileName: String) {
            this.salt = salt
            this.context = context.applicationContext
            this.callback = callback
            val saved = FileUtil.getUUID(context.applicationContext, salt)
            val oaid = FileUtil.getOAID(context.applicationContext)
            if (TextUtils.isEmpty(saved)) {
                this.getDeviceIds(context.applicationContext, assetFileName)
            } else {
                uuid = saved
                Log.d("device-->", "init $saved")
                callback.returnUUID(saved, oaid)
                // In this branch the callback runs on the caller's thread and is then cleared,
                // together with the stored context.
                onFree()
            }
        }

        private fun getDeviceIds(cxt: Context, assetFileName: String) {
            // A version mismatch is only logged, and setup continues.
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                Log.w("OAIDHELPER", "SDK version not match.")
            }
            if (!isCertInit) {
                try {
                    // Each SDK call catches java.lang.Error, so a failure here leaves isCertInit
                    // false and the later steps still run.
                    isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, assetFileName))
                } catch (e: java.lang.Error) {
                    e.printStackTrace()
                }
                if (!isCertInit) {
                    Log.w("OAIDHELPER", "getDeviceIds: cert init failed")
                }
            }
            try {
                MdidSdkHelper.setGlobalTimeout(5 * 1000L)
            } catch (e: java.lang.Error) {
                e.printStackTrace()
            }
            var errCode = 0
            try {
                // If InitSdk throws, errCode stays 0 and falls into the unknown-code branch, which
                // still reaches onSupport.
                errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, true, false, false, this)
            } catch (e: java.lang.Error) {
                e.printStackTrace()
            }
            // Each failure branch hands a freshly built supplier to onSupport, so those cases
            // still go through ID derivation and the callback.
            val supplier = IdSupplierImpl()
            // result codes returned by MdidSdkHelper.InitSdk
            when (errCode) {
                1008616 -> {
                    Log.w("OAIDHELPER", "cert not init or check not pass")
                    onSupport(supplier)
                }
                1008612 -> {
                    Log.w("OAIDHELPER", "device not supported")
                    onSupport(supplier)
                }
                1008613 -> {
                    Log.w("OAIDHELPER", "failed to load config file")
                    onSupport(supplier)
                }
                1008611 -> {
                    Log.w("OAIDHELPER", "manufacturer not supported")
                    onSupport(supplier)
                }
                // The delayed and ok codes do not call onSupport; by their logged meanings, the
                // SDK delivers the result to the listener itself.
                1008614 -> {
                    Log.i("OAIDHELPER", "result delay (async)")
                }
                1008615 -> {
                    Log.w("OAIDHELPER", "sdk call error")
                    onSupport(supplier)
                }
                1008610 -> {
                    Log.i("OAIDHELPER", "result ok (sync)")
                }
                else -> {
                    Log.w("OAIDHELPER", "getDeviceIds: unknown code: $errCode")
                    onSupport(supplier)
                }
            }
        }

        @JvmStatic
        fun onFree() {
            Log.e("TAG22", "onFree")
            // After this clears callback, any result posted later does nothing, because onSupport
            // invokes the callback only when it is non-null.
            callback = null
            context = null
        }

        override fun onSupport(supplier: IdSupplier?) {
            var oaid = ""
            if (supplier == null) {
                return
            } else {
                oaid = supplier.getOAID().toString()
                // An empty OAID, or one where countStr gives more than 5 for "0000", is replaced
                // by a UUIDUtils ID. Otherwise the OAID is saved and the md5 of OAID plus salt
                // becomes uuid.
                val countStr = countStr(oaid, "0000")
                if (countStr > 5 || TextUtils.isEmpty(oaid)) {
                    uuid = UUIDUtils.getUniqueID(context, salt)
                    Log.d("device-->", "getUniqueID $uuid")
                } else {
                    Log.d("device-->", "OnSupport $oaid")
                    FileUtil.saveOAID(context, oaid)
                    uuid = Encryption.md5(oaid + salt);
                }
                Log.d("getDeviceIds ", uuid)
                Log.d("device-->", "oaid $uuid")
                FileUtil.saveUUID(context, uuid)
            }
            // The callback is posted to the main looper, so listeners run on the UI thread
            // whichever thread the SDK used; with no context, nothing is delivered.
            context?.let {
                val handler = Handler(it.mainLooper)
                handler.post(Runnable {
                    callback?.let {
                        it.returnUUID(uuid, oaid)
                        onFree()
                    }
                })
            }

        }

        fun loadPemFromAssetFile(context: Context, assetFileName: String): String {
            try {
                val input = context.assets.open(assetFileName)
                val br = BufferedReader(InputStreamReader(input))
                var line: String?
                val builder = StringBuilder()
                // Each line gets its newline back, keeping the PEM line layout that readLine
                // strips.
                while (br.readLine().also { line = it } != null) {
                    builder.append(line)
                    builder.append('\n')
                }
                return builder.toString()
            } catch (e: IOException) {
                Log.e("OAIDHELPER", "loadPemFromAssetFile failed")
            }
            // An unreadable asset yields an empty string, which is still passed on to InitCert.
            return ""
        }

    }
}
