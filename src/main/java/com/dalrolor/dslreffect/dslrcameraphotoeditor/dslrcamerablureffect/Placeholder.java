/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

public final class Placeholder {
}
