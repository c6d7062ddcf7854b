package com.quariza.scanwizard.example

import com.quariza.scanwizard.utils.SymbolIdUtils

/**
 * Prints the code type and the Quariza name of each code id, for example `zebra D P00 Q`.
 */
fun main(args: Array<String>){
    val vendor = args.firstOrNull()
    if(vendor != "zebra" && vendor != "newland"){
        System.err.println("usage: zebra|newland CODE_ID...")
        return
    }
    for(id in args.drop(1)){
        val type = if(vendor == "zebra") SymbolIdUtils.zebraCodeType(id) else SymbolIdUtils.newlandCodeType(id)
        val quariza = if(vendor == "zebra") SymbolIdUtils.zebra2Quariza(id) else SymbolIdUtils.newland2Quariza(id)
        println("$id\ttype \"$type\"\tquariza \"$quariza\"")
    }
}
