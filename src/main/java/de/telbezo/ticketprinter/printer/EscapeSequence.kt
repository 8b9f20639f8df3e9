/*
 * Builds printer command strings by putting a fixed two-character prefix before a short code
 * chosen by an integer position; callers only pass the position to getString.
 */
package de.telbezo.ticketprinter.printer

class EscapeSequence {
    companion object {

        /**
         * Both bytes are below 0x80, so UTF-8 decoding turns each into one character and the
         * prefix is two characters long.
         */
        val ESCAPE_CHARACTERS = String(byteArrayOf(0x1B, 0x7C), Charsets.UTF_8)

        // Maps a selection index to its printer escape sequence; unknown indices give an empty string.
        fun getString(selectedPosition: Int): String {
            return when(selectedPosition) {
                0 -> ESCAPE_CHARACTERS + "N"
                1 -> ESCAPE_CHARACTERS + "aM"
                2 -> ESCAPE_CHARACTERS + "bM"
                3 -> ESCAPE_CHARACTERS + "cM"
                4 -> ESCAPE_CHARACTERS + "lA"
                5 -> ESCAPE_CHARACTERS + "cA"
                6 -> ESCAPE_CHARACTERS + "rA"
                7 -> ESCAPE_CHARACTERS + "bC"
                8 -> ESCAPE_CHARACTERS + "!bC"
                9 -> ESCAPE_CHARACTERS + "uC"
                10 -> ESCAPE_CHARACTERS + "!uC"
                11 -> ESCAPE_CHARACTERS + "rvC"
                12 -> ESCAPE_CHARACTERS + "!rvC"

                // Positions 13–16 give digits 1–4 before C, 17–24 give digits 1–8 before hC, and
                // 25–32 give digits 1–8 before vC; for example, 19 gives digit 19 − 16 = 3, so the
                // result is the prefix plus 3hC.
                13 -> ESCAPE_CHARACTERS + "1C"
                14 -> ESCAPE_CHARACTERS + "2C"
                15 -> ESCAPE_CHARACTERS + "3C"
                16 -> ESCAPE_CHARACTERS + "4C"
                17 -> ESCAPE_CHARACTERS + "1hC"
                18 -> ESCAPE_CHARACTERS + "2hC"
                19 -> ESCAPE_CHARACTERS + "3hC"
                20 -> ESCAPE_CHARACTERS + "4hC"
                21 -> ESCAPE_CHARACTERS + "5hC"
                22 -> ESCAPE_CHARACTERS + "6hC"
                23 -> ESCAPE_CHARACTERS + "7hC"
                24 -> ESCAPE_CHARACTERS + "8hC"
                25 -> ESCAPE_CHARACTERS + "1vC"
                26 -> ESCAPE_CHARACTERS + "2vC"
                27 -> ESCAPE_CHARACTERS + "3vC"
                28 -> ESCAPE_CHARACTERS + "4vC"
                29 -> ESCAPE_CHARACTERS + "5vC"
                30 -> ESCAPE_CHARACTERS + "6vC"
                31 -> ESCAPE_CHARACTERS + "7vC"
                32 -> ESCAPE_CHARACTERS + "8vC"

                // Position 33 stands apart from the numbered series and is the only one ending in
                // dM.
                33 -> ESCAPE_CHARACTERS + "dM"

                else -> ""
            }
        }

    }
}
