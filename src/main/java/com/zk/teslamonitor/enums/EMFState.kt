/*
 * Enum with two constants, COMPASS and GRAPH.
 */
package com.zk.teslamonitor.enums

enum class EMFState {
    COMPASS, GRAPH
}
