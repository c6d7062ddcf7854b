/*
 * Turns scanner-reported symbology ids into display names by two routes. zebraCodeType and
 * newlandCodeType read a name straight from a per-family string table and fall back to
 * "Undefined". zebra2Quariza and newland2Quariza first map the id to an Int symbology byte, then
 * read the name for that byte from the shared mQuarizaSymbolIdMap, giving "" when either step
 * misses. All tables are immutable maps filled once, when the object is first touched. Because the
 * two routes use separate tables, the same id can get different names: newland "d" gives "EAN-13"
 * from newlandCodeType and "EAN8" from newland2Quariza.
 */
package com.quariza.scanwizard.utils

import com.quariza.btscannersdk.ext.logE

object SymbolIdUtils {
    /**
     * Keys are symbology id bytes, and zebra2Quariza and newland2Quariza return the names stored
     * here. mapOf keeps the last value for a repeated key, so 0x62 gives "CODE32", never "CODE39".
     */
    private val mQuarizaSymbolIdMap = mapOf(
        0x7A to "AZTEC",
        0x61 to "CODABAR",
        0x68 to "CODE11",
        0x6A to "CODE128",
        0x49 to "GS1-128",
        0x62 to "CODE39",
        0x6C to "CODE49",
        0x69 to "CODE93",
        0x79 to "COMPOSITE/RSS",
        0x77 to "DataMatrix",
        0x64 to "EAN13",
        0x44 to "EAN8",
        0x65 to "INT25",
        0x78 to "MaxiCode",
        0x52 to "MICROPDF",
        0x72 to "PDF417",
        0x73 to "QR",
        0x63 to "UPC-A",
        0x45 to "UPC-E",
        0x41 to "Austrialan Post",
        0x4A to "Japan Post",
        0x67 to "MSI",
        0x54 to "TLC Code39",
        0x2E to "DOTCODE",
        0x62 to "CODE32",
        0x66 to "IATA25",
        0x6D to "MATRIX25",
        0x6E to "PLESSEY",
        0x6F to "CODE16K",
        0x48 to "Hanxin",
        0x26 to "MICROQR",
        0x58 to "GridMatrix",
        0x2B to "GS1 DataBar"
    )
    //newland codeType map
    private val newlandCodeIdMap = mapOf(
        "j" to "Code 128",
        "d" to "EAN-13",
        "c" to "UPC-A",
        "e" to "Interleaved 2 of 5",
        "v" to "Matrix 2 of 5",
        "b" to "Code 39",
        "a" to "Codabar",
        "i" to "Code 93",
        "X" to "Code 49",
        "g" to "ISSN",
        "B" to "ISBN",
        "I" to "Industrial 25",
        "f" to "Standard 25",
        "n" to "Plessey",
        "H" to "Code 11",
        "m" to "MSI Plessey",
        "y" to "GS1 Composite",
        "R" to "Micro PDF417",
        "r" to "PDF417",
        "s" to "QR Code",
        "u" to "Data Matrix",
        "h" to "Chinese Sensible Code",
        "x" to "GM Code",
        "P" to "USPS Postnet",
        "M" to "USPS Intelligent Mail",
        "L" to "USPS Planet",
        "K" to "KIX Post",
        "A" to "Australian Postal",
        "J" to "Japan Post",
        "S" to "Chinese ID Card",
        "O" to "Passport OCR"
    )

    /**
     * The getter hands back newlandCodeIdMap itself on every read, typed as the read-only Map, so
     * callers can list or look up the newland names but not change them.
     */
    val newlandCodeMap: Map<String, String>
        get() = newlandCodeIdMap

    /**
     * Keys are case-sensitive: single letters, "z" for Aztec, and three-character "P0" ids. No key
     * repeats, so every entry survives, unlike in the translation maps below.
     */
    private val zebraCodeIdMap = mapOf(
        "A" to "EAN-13",
        "B" to "Code 39",
        "C" to "Codabar",
        "D" to "Code 128",
        "E" to "Code 93",
        "F" to "Interleaved 2 of 5",
        "G" to "Discrete 2 of 5",
        "H" to "Code 11",
        "J" to "MSI",
        "K" to "GS1-128",
        "L" to "Bookland EAN",
        "M" to "Trioptic Code 39",
        "N" to "Coupon Code",
        "R" to "GS1 DataBar Family",
        "S" to "Matrix 2 of 5",
        "T" to "UCC Composite",
        "U" to  "Chinese 2 of 5",
        "V" to  "Korean 3 of 5",
        "X" to "PDF417",
        "z" to "Aztec",
        "P00" to "Data Matrix",
        "P01" to "QR Code",
        "P02" to "Maxicode",
        "P03" to "US Postnet",
        "P04" to "US Planet",
        "P05" to "Japan Postal",
        "P06" to "UK Posta",
        "P08" to "Netherlands KIX Code",
        "P09" to "Australia Post",
        "P0A" to "USPS 4CB",
        "P0B" to "UPU FICS Postal",
        "P0C" to "Mailmark",
        "P0D" to "Grid Matrix",
        "P0G" to "GS1 Data Matrix",
        "P0H" to "Han Xin",
        "P0Q" to "GS1 QR",
        "P0X" to "Signature Capture"
    )

    /**
     * Gives zebraCodeIdMap the same read-only exposure that newlandCodeMap gives the newland
     * table.
     */
    val zebraCodeMap: Map<String, String>
        get() = zebraCodeIdMap

    /**
     * Translates Newland code ids into keys of mQuarizaSymbolIdMap. Only the last entry of a
     * repeated key survives. So "j" gives 0x49 ("GS1-128"), "d" gives 0x44 ("EAN8"), "c" gives
     * 0x45, "b" gives 0x6E, "X" gives 0x26 and "R" gives 0x2B.
     */
    val mNewLandSymbolIdMap = mapOf(
        "" to 0x7A,
        "a" to 0x61,
        "H" to 0x68,
        "j" to 0x6A,
        "j" to 0x49,
        "b" to 0x62,
        "X" to 0x6C,
        "i" to 0x69,
        "" to 0x79,
        "u" to 0x77,
        "d" to 0x64,
        "d" to 0x44,
        "e" to 0x65,
        "" to 0x78,
        "R" to 0x52,
        "r" to 0x72,
        "s" to 0x73,
        "c" to 0x63,
        "c" to 0x45,
        "" to 0x41,
        "" to 0x4A,
        "m" to 0x67,
        "" to 0x54,
        "X" to 0x2E,
        "b" to 0x62,
        "f" to 0x66,
        "v" to 0x6D,
        "b" to 0x6E,
        "X" to 0x6F,
        "h" to 0x48,
        "X" to 0x26,
        "x" to 0x58,
        "R" to 0x2B
    )

    /**
     * Repeated keys keep their last value, so "A" ends at 0x45 ("UPC-E"), "X" at 0x72 ("PDF417"),
     * "P01" at 0x26 ("MICROQR") and "T" at 0x54 ("TLC Code39"). "P0E" is here but not in
     * zebraCodeIdMap, so zebra2Quariza("P0E") gives "DOTCODE" while zebraCodeType("P0E") gives
     * "Undefined".
     */
    val mZebraSymbolIdMap = mapOf(
        "z" to 0x7A,
        "C" to 0x61,
        "H" to 0x68,
        "D" to 0x6A,
        "K" to 0x49,
        "B" to 0x62,
        "" to 0x6C,
        "E" to 0x69,
        "T" to 0x79,
        "P00" to 0x77,
        "A" to 0x64,
        "A" to 0x44,
        "F" to 0x65,
        "P02" to 0x78,
        "X" to 0x52,
        "X" to 0x72,
        "P01" to 0x73,
        "A" to 0x63,
        "A" to 0x45,
        "P09" to 0x41,
        "P05" to 0x4A,
        "J" to 0x67,
        "T" to 0x54,
        "P0E" to 0x2E,
        "B" to 0x62,
        "G" to 0x66,
        "S" to 0x6D,
        "" to 0x6E,
        "" to 0x6F,
        "P0H" to 0x48,
        "P01" to 0x26,
        "P0D" to 0x58,
        "R" to 0x2B
    )

    fun zebra2Quariza(codeIdStr: String): String{
        // Map keys are unique, so the filtered map holds at most one entry. firstOrNull returns
        // its Int, or null when codeIdStr matches no key exactly, case included.
        val newCodeId = mZebraSymbolIdMap.filter { it.key == codeIdStr }.values.firstOrNull()
        // Map.contains checks keys, so the Int is tested against mQuarizaSymbolIdMap's byte keys;
        // for example "D" gives 0x6A and then "CODE128".
        return if(newCodeId != null && mQuarizaSymbolIdMap.contains(newCodeId)){
            mQuarizaSymbolIdMap[newCodeId] ?: ""
        } else {
            ""
        }
    }

    /**
     * Unknown ids give "Undefined", not the "" that zebra2Quariza returns. Every call logs the id
     * and whether it matched at error level.
     */
    fun zebraCodeType(codeIdStr: String): String{
        logE("symbolId codeId $codeIdStr ${zebraCodeIdMap.containsKey(codeIdStr)}")
        return if(zebraCodeIdMap.containsKey(codeIdStr)){
            zebraCodeIdMap[codeIdStr] ?: "Undefined"
        } else {
            "Undefined"
        }
    }

    /**
     * Same lookup as zebra2Quariza, through mNewLandSymbolIdMap; unmatched ids give "".
     */
    fun newland2Quariza(codeIdStr: String): String{
        // Ids present in newlandCodeIdMap but absent here, such as "g", "B" or "I", give "" even
        // though newlandCodeType names them; "m" goes through 0x67 to "MSI".
        val newCodeId = mNewLandSymbolIdMap.filter { it.key == codeIdStr }.values.firstOrNull()
        return if(newCodeId != null && mQuarizaSymbolIdMap.contains(newCodeId)){
            mQuarizaSymbolIdMap[newCodeId] ?: ""
        } else {
            ""
        }
    }

    /**
     * Mirrors zebraCodeType over newlandCodeIdMap: it logs each lookup at error level and returns
     * "Undefined" for unknown ids. Matching is case-sensitive, so "b" gives "Code 39" and "B"
     * gives "ISBN".
     */
    fun newlandCodeType(codeIdStr: String): String{
        logE("symbolId codeId $codeIdStr ${newlandCodeIdMap.containsKey(codeIdStr)}")
        return if(newlandCodeIdMap.containsKey(codeIdStr)){
            newlandCodeIdMap[codeIdStr] ?: "Undefined"
        } else {
            "Undefined"
        }
    }
}
