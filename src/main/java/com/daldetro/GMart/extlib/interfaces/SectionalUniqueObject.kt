package com.daldetro.GMart.extlib.interfaces

/**
 * An object that belongs to a section and has a unique key
 */
interface SectionalUniqueObject<K> {

    /**
     * the section this object belongs
     */
    fun getSection(): K

    /**
     * get a unique key for this object in the backing list
     */
    fun getUniqueKey(): Any
}
