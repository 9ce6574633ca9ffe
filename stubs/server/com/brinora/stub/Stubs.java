package com.brinora.stub;

import java.io.IOException;

/** Builds the stub server with every request the app's jobs send. */
public final class Stubs {

    private Stubs() {
    }

    public static StubServer create() throws IOException {
        StubServer server = new StubServer();
        server.login = new LoginRequests(server);
        server.account = new AccountRequests(server);
        server.dashboard = new DashboardRequests(server);
        server.profile = new ProfileRequests(server);
        new CommunicationRequests(server);
        server.search = new SearchRequests(server);
        server.registration = new RegistrationRequests(server);
        new PaymentRequests(server);
        new DailyMatchRequests(server);
        new PrivacyRequests(server);
        new MenuRequests(server);
        return server;
    }
}
