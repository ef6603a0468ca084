package example

import aws.sdk.kotlin.services.workspacesweb.WorkSpacesWebClient
import aws.sdk.kotlin.services.workspacesweb.model.CreateBrowserSettingsRequest
import aws.sdk.kotlin.services.workspacesweb.model.GetBrowserSettingsRequest
import kotlinx.coroutines.runBlocking
import standin.StandIn

/** Starts the service stand-in on a free port and runs a few operations against it. */
fun main(): Unit = runBlocking {
    // The client's use block is nested inside the service's, so the client is closed first and the
    // service afterwards, even when a call throws.
    StandIn().start().use { service ->
        WorkSpacesWebClient { endpointUrl = service.endpointUrl }.use { client ->
            val created = client.createBrowserSettings(CreateBrowserSettingsRequest { browserPolicy = """{"chromePolicies":{}}""" })
            println("created: $created")
            // Reads back by the ARN that create returned.
            val read = client.getBrowserSettings(GetBrowserSettingsRequest { browserSettingsArn = created.browserSettingsArn })
            println("read back: ${read.browserSettings}")
        }
    }
}
