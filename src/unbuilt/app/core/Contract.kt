/*
 * Declares an interface that adds no members of its own beyond BaseContract.
 */
package app.core

interface Contract : BaseContract
