package org.belmezo.model.types;

/**
 * The kinds of value a native function takes or returns.
 */
public enum TypeKind {
    /**
     * Parameter and return arrays hold these in call order, and a kind may repeat.
     */
    ARRAY,
    BOOLEAN,
    FLOAT,
    INT,
    MAP,
    STRING
}
