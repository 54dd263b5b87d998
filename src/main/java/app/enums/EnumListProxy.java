package app.enums;

import java.io.Serializable;

import app.util2.h_2;

/**
 * Serialized form of {@link EnumArrayList}; it keeps only the enum class and resolves back to its constants.
 */
public final class EnumListProxy implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Class enumClass;

    public EnumListProxy(Enum[] enums) {
        // Only the array's component type is kept; the constants are rebuilt on read.
        Class componentType = enums.getClass().getComponentType();
        h_2.c(componentType);
        this.enumClass = componentType;
    }

    private final Object readResolve() {
        // The rebuilt list holds the class's current constants in declaration order, whatever
        // array was serialized.
        Object[] objectArray = this.enumClass.getEnumConstants();
        h_2.e(objectArray, "getEnumConstants(...)");
        EnumArrayList list = new EnumArrayList((Enum[]) objectArray);
        return list;
    }
}
