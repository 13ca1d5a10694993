package standin.location;

/**
 * Helper of the location stand-ins (not a stand-in itself): the position a stand-in reports for a
 * terminal number, worked out from the digits, so the same number always has the same position
 * and different numbers lie apart (longitude 105-115, latitude 25-35).
 */
final class Position {
    private Position() {
    }

    /** True for an 11-digit mobile number starting with 1. */
    static boolean valid(String number) {
        return number != null && number.matches("1\\d{10}");
    }

    static double longitude(String number) {
        long n = Long.parseLong(number.substring(3));
        return 105 + (n % 10000) / 1000.0;
    }

    static double latitude(String number) {
        long n = Long.parseLong(number.substring(3));
        return 25 + (n / 10000 % 1000) / 100.0;
    }
}
