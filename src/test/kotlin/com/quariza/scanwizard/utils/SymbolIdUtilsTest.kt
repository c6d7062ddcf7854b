/*
 * Checks the SymbolIdUtils lookups for the zebra and newland id tables: the Quariza name mapping,
 * the code-type names with their logging, and the raw table contents. errorsLoggedBy collects the
 * error-level records logged while a block runs, so the logging tests can compare the exact
 * messages in call order.
 */
package com.quariza.scanwizard.utils

import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlin.test.Test
import kotlin.test.assertEquals

class SymbolIdUtilsTest {
    /** Runs [block] and returns the messages logged at error level meanwhile. */
    private fun errorsLoggedBy(block: () -> Unit): List<String>{
        val messages = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord){
                // Only SEVERE records are kept, the level logE writes at; records at other levels
                // are ignored.
                if(record.level == Level.SEVERE) messages.add(record.message)
            }
            override fun flush(){}
            override fun close(){}
        }
        val root = Logger.getLogger("")
        // The root logger "" also receives records from named child loggers such as the SDK's, so
        // one handler here sees them.
        root.addHandler(handler)
        try {
            block()
        } finally {
            // Removing the handler in finally stops a failed assertion from leaving it attached to
            // later tests.
            root.removeHandler(handler)
        }
        return messages
    }

    @Test
    fun zebra2QuarizaNamesKnownIdsOnly(){
        assertEquals("DataMatrix", SymbolIdUtils.zebra2Quariza("P00"))
        // An unknown id gives an empty name here, whereas codeType returns "Undefined" for one.
        assertEquals("", SymbolIdUtils.zebra2Quariza("Q"))
    }

    @Test
    fun newland2QuarizaNamesKnownIdsOnly(){
        assertEquals("QR", SymbolIdUtils.newland2Quariza("s"))
        assertEquals("", SymbolIdUtils.newland2Quariza("Z"))
    }

    @Test
    fun repeatedKeysKeepTheirLastValue(){
        assertEquals("UPC-E", SymbolIdUtils.zebra2Quariza("A"))
        assertEquals("MICROQR", SymbolIdUtils.zebra2Quariza("P01"))
        assertEquals("GS1-128", SymbolIdUtils.newland2Quariza("j"))
        assertEquals("MICROQR", SymbolIdUtils.newland2Quariza("X"))
        assertEquals("GS1 DataBar", SymbolIdUtils.newland2Quariza("R"))
    }

    @Test
    fun zebraCodeTypeNamesAndLogsEachLookup(){
        val logged = errorsLoggedBy {
            assertEquals("Code 128", SymbolIdUtils.zebraCodeType("D"))
            assertEquals("Undefined", SymbolIdUtils.zebraCodeType("Q"))
        }
        // Each lookup logs one message whose last word shows whether the id was found, found first
        // for "D", then not for "Q".
        assertEquals(listOf("symbolId codeId D true", "symbolId codeId Q false"), logged)
    }

    @Test
    fun newlandCodeTypeNamesAndLogsEachLookup(){
        val logged = errorsLoggedBy {
            assertEquals("Code 128", SymbolIdUtils.newlandCodeType("j"))
            assertEquals("Undefined", SymbolIdUtils.newlandCodeType("Z"))
        }
        assertEquals(listOf("symbolId codeId j true", "symbolId codeId Z false"), logged)
    }

    @Test
    fun codeMapsHoldTheVendorTables(){
        assertEquals("Signature Capture", SymbolIdUtils.zebraCodeMap["P0X"])
        // Map sizes count distinct keys, so an id listed twice counts once.
        assertEquals(37, SymbolIdUtils.zebraCodeMap.size)
        assertEquals("Passport OCR", SymbolIdUtils.newlandCodeMap["O"])
        assertEquals(31, SymbolIdUtils.newlandCodeMap.size)
        assertEquals(0x77, SymbolIdUtils.mZebraSymbolIdMap["P00"])
        assertEquals(0x73, SymbolIdUtils.mNewLandSymbolIdMap["s"])
    }
}
