package standin.location;

/**
 * Starts every location stand-in of this package on its localhost port (the ports the settings in
 * common.properties name): GPSone gateway 19400, GPSone Hy gateway 19401, Parlay X
 * TerminalLocation and notification manager 19402, LocationTrans 19403, CorpReceive 19404,
 * Symbol.asmx geocoder 19405, wsMapCoordFix.asmx 19406.
 */
public class LocationHosts {

    public static void start() throws Exception {
        GpsoneGateway.start(19400);
        GpsoneGateway.startHy(19401);
        TerminalLocationHost.start(19402);
        LocationTransHost.start(19403);
        CorpReceiveHost.start(19404);
        SymbolHost.start(19405);
        MapCoordFixHost.start(19406);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("location stand-ins up on localhost:19400-19406");
        Thread.currentThread().join();
    }
}
