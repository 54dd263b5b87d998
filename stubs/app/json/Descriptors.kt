package app.json

/*
 * kotlinx.serialization JSON internals the result mapper names: JsonValue a JSON element (its string
 * form is its JSON), DescriptorSupplier (kind 0-4: the descriptor of JsonPrimitive, JsonNull,
 * JsonLiteral, JsonObject, JsonArray, here its name) and DeferredDescriptor (asks the supplier once).
 */
abstract class JsonValue

class DescriptorSupplier(private val kind: Int) : () -> Any {
    override fun invoke(): Any = listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray")[kind]
}

class DeferredDescriptor(supplier: () -> Any) {
    val descriptor by lazy(supplier)
}
