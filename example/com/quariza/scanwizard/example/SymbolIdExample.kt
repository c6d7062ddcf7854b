package com.quariza.scanwizard.example

import com.quariza.scanwizard.utils.SymbolIdUtils

/**
 * Prints the code type and the Quariza name of each code id, for example `zebra D P00 Q`.
 */
fun main(args: Array<String>){
    val (codeType, quariza) = when(args.firstOrNull()){
        "zebra" -> SymbolIdUtils::zebraCodeType to SymbolIdUtils::zebra2Quariza
        "newland" -> SymbolIdUtils::newlandCodeType to SymbolIdUtils::newland2Quariza
        else -> {
            System.err.println("usage: zebra|newland CODE_ID...")
            return
        }
    }
    for(id in args.drop(1)){
        println("$id\ttype \"${codeType(id)}\"\tquariza \"${quariza(id)}\"")
    }
}
