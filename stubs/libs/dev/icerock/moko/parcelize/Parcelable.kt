// A stand-in for moko-parcelize, written from moko-geo 0.8.0's bytecode (its classes name this
// type alias as a supertype), with only the members it uses.
package dev.icerock.moko.parcelize

typealias Parcelable = android.os.Parcelable
