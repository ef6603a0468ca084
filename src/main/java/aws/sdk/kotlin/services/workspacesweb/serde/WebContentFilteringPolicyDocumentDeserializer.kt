/*
 * Reads a JSON object into a WebContentFilteringPolicy, filling three list members: allowedUrls
 * and blockedUrls as strings, and blockedCategories as Category values. Each list is read by the
 * same inner loop, which collects the non-null elements into a new list and then assigns that list
 * to the builder. A member missing from the JSON leaves its builder property unset, and unknown
 * members are skipped.
 */
package aws.sdk.kotlin.services.workspacesweb.serde

import aws.sdk.kotlin.services.workspacesweb.model.Category
import aws.sdk.kotlin.services.workspacesweb.model.WebContentFilteringPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWebContentFilteringPolicyDocument(deserializer: Deserializer): WebContentFilteringPolicy {
    val builder = WebContentFilteringPolicy.Builder()
    
    val ALLOWEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedUrls"))
    
    val BLOCKEDCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockedCategories"))
    
    val BLOCKEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockedUrls"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDURLS_DESCRIPTOR)
        field(BLOCKEDCATEGORIES_DESCRIPTOR)
        field(BLOCKEDURLS_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while (true) {
                when (findNextFieldIndex()) {
                    // Each time this key appears, a new list is built and replaces the builder's
                    // value, so if the key appears twice the later array wins.
                    ALLOWEDURLS_DESCRIPTOR.index ->  {
                        val col0 = mutableListOf<kotlin.String>()
                        
                        deserializer.deserializeList(ALLOWEDURLS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null element must still be consumed with deserializeNull
                                // so the reader moves past it. The null is then dropped, so ["a",
                                // null, "b"] becomes [a, b].
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    col0.add(el0)
                                }
                
                            }
                        }
                        // An empty JSON array still sets an empty list here, which is not the same
                        // as the member being absent.
                        builder.allowedUrls = col0
                    }
                    BLOCKEDCATEGORIES_DESCRIPTOR.index ->  {
                        val col1 = mutableListOf<Category>()
                        
                        deserializer.deserializeList(BLOCKEDCATEGORIES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    // Each non-null string is turned into a Category with
                                    // Category.fromValue before it is added. Null elements are
                                    // dropped in the same way as in allowedUrls.
                                    Category.fromValue(deserializeString())
                                } else {
                                    
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    col1.add(el0)
                                }
                
                            }
                        }
                        builder.blockedCategories = col1
                    }
                    // Read the same way as allowedUrls, but into its own list, so the two URL
                    // members never share elements.
                    BLOCKEDURLS_DESCRIPTOR.index ->  {
                        val col2 = mutableListOf<kotlin.String>()
                        
                        deserializer.deserializeList(BLOCKEDURLS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    col2.add(el0)
                                }
                
                            }
                        }
                        builder.blockedUrls = col2
                    }
                    // Reaching the end of the object exits the loop. Members the descriptor does
                    // not know are skipped with skipValue rather than failing the read.
                    null -> break
                    else -> skipValue()
                }
            }
        }
        
    // correctErrors runs only after every member has been read and before build creates the
    // policy.
    builder.correctErrors()
    return builder.build()
}
