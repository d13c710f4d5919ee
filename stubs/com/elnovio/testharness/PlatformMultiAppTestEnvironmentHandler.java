// Stand-in for the platform's multi-app test environment handler: sets up and restores the server
// dependencies the way the server handler does.
package com.elnovio.testharness;

public class PlatformMultiAppTestEnvironmentHandler extends PlatformServerTestEnvironmentHandler {
}
