package com.brinora.ui.activities;

/**
 * Stand-in for the second payment gateway's page (the one Constants.GatewayMode "1" or the
 * server's ENABLEJUSTPAYBROWSER picks), an outside service: it answers unpaid like Gateway.
 */
public class JuspayGateway extends Gateway {
}
