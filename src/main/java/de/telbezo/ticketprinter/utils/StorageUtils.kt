/*
 * Reports free and total space of the data partition and of external storage, plus total device
 * RAM, in whole mebibytes. It also formats a byte count with thousands separators. Each size
 * method builds a fresh StatFs for its directory and multiplies block count by block size before
 * dividing, so the results reflect the moment of the call.
 */
package de.telbezo.ticketprinter.utils

import android.app.ActivityManager
import android.os.Environment
import android.os.StatFs

class StorageUtils {
    fun externalMemoryAvailable(): Boolean {
        return Environment.getExternalStorageState() ==
                Environment.MEDIA_MOUNTED
    }

    fun getAvailableInternalMemorySize(): Long? {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Integer division by 1048576 (1024 × 1024) truncates to whole MB; for example,
        // 3,670,016,000 bytes gives 3500.
        return (availableBlocks * blockSize)/1048576
    }

    fun getTotalInternalMemorySize(): Long? {
        val path =Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return (totalBlocks * blockSize)/1048576
    }

    fun getAvailableExternalMemorySize(): Long? {
        // Any state other than mounted, including mounted read-only, yields null instead of a
        // size.
        if (externalMemoryAvailable()) {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return (availableBlocks * blockSize)/1048576
        } else {
            return null
        }
    }

    fun getTotalExternalMemorySize(): Long? {
        if (externalMemoryAvailable()) {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            return (totalBlocks * blockSize)/1048576
        } else {
            return null
        }
    }

    fun formatSize(size: Long): String {
        var size = size
        var suffix: String? = null
        // There are at most two divisions by 1024, each truncating, and values below 1024 get no
        // suffix. For example, 5,000,000 becomes 4882 and then 4, giving "4MB".
        if (size >= 1024) {
            suffix = "KB"
            size /= 1024
            if (size >= 1024) {
                suffix = "MB"
                size /= 1024
            }
        }
        val resultBuffer = StringBuilder(size.toString())
        // Commas go in from the right every three digits. Offsets only move left, so each insert
        // leaves the earlier positions valid: "1234567" takes commas at 4 and then 1, giving
        // "1,234,567".
        var commaOffset = resultBuffer.length - 3
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',')
            commaOffset -= 3
        }
        if (suffix != null) resultBuffer.append(suffix)
        return resultBuffer.toString()
    }

    /**
     * With a null activityManager, memInfo is never filled, so totalMem keeps its default of 0 and
     * the result is 0.
     */
    fun getTotalRam(activityManager: ActivityManager?): Long {
        val memInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memInfo)
        return memInfo.totalMem/1048576
    }
}
