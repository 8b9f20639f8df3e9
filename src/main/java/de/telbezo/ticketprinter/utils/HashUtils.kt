/*
 * Hashes the UTF-8 bytes of a string with SHA-512 and returns uppercase hex, always 128 characters
 * for the 64-byte digest.
 */
package de.telbezo.ticketprinter.utils

import java.security.MessageDigest

object HashUtils {
    fun sha512(input: String): String {
        return hashString("SHA-512", input)
    }

    private fun hashString(type: String, input: String): String {
        val hexChars = "0123456789ABCDEF"
        val bytes = MessageDigest
            .getInstance(type)
            .digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // toInt sign-extends negative bytes, so both nibbles are masked with 0x0f. For byte
            // -1, i is -1, (i shr 4) and 15 gives 15, and i and 15 gives 15, which appends FF.
            result.append(hexChars[i shr 4 and 0x0f])
            result.append(hexChars[i and 0x0f])
        }

        return result.toString()
    }
}
