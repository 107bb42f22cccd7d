/*
 * Dagger qualifier annotation, kept in class files, for telling apart bindings of one type.
 */
package com.daldetro.GMart.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Auth
