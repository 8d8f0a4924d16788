/*
 * Abstract fragment base whose subclasses must provide a reset through resetBeaty.
 */
package com.quararen.beautyui.page.adj

import androidx.fragment.app.Fragment

abstract class BeautyPage : Fragment (){

    abstract fun  resetBeaty()
}
