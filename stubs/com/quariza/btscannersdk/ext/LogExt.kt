// Stand-in for the scanner SDK's logging helper (com.quariza.btscannersdk.ext.logE), which can't be had
// here: it logs the message at error level through java.util.logging (SEVERE, shown on standard error).
package com.quariza.btscannersdk.ext

import java.util.logging.Logger

private val logger = Logger.getLogger("com.quariza.btscannersdk")

fun logE(msg: String){
    logger.severe(msg)
}
