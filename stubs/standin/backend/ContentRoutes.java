// Stand-in for the app's servers (not to be had): the round red packet's awards (video/award-coin).
package standin.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Routes of area content:
 * <ul>
 * <li>video/award-coin?type=2 - one finished round of the round red packet (RoundRedpacketView):
 * pays {@link #ROUND_COIN} coins and counts the round: {success, coin}</li>
 * <li>video/award-coin?type=3[&amp;speedup=1][&amp;skipRound=1] - the big packet
 * (RoundRedpacketRewardDialog): paid when the device finished {@link #ROUNDS_PER_PACKET} rounds since its
 * last packet (one less with skipRound, the newcomer's skipped last round; none with speedup, the
 * earn page's speed-up), at most {@link #PACKETS_PER_DAY} a day; pays {@link #PACKET_COIN} coins and
 * starts the round count again: {success, coin}; refused: {success:false, coin:0}</li>
 * </ul>
 * The numbers are server-wide settings (tests may change them); the rounds and today's packets are
 * the device's state in {@link Device#data}.
 */
public class ContentRoutes {
    /** Integer: coins of one round, coins of the big packet. */
    public static final String ROUND_COIN = "content.roundCoin";
    public static final String PACKET_COIN = "content.packetCoin";
    /** Integer: rounds a big packet needs; big packets a device may open a day. */
    public static final String ROUNDS_PER_PACKET = "content.roundsPerPacket";
    public static final String PACKETS_PER_DAY = "content.packetsPerDay";

    private static final String ROUNDS = "content.rounds";
    private static final String PACKET_DAY = "content.packetDay";
    private static final String PACKETS = "content.packets";

    static void register(StandInBackend b) {
        b.settings.putIfAbsent(ROUND_COIN, 10);
        b.settings.putIfAbsent(PACKET_COIN, 100);
        b.settings.putIfAbsent(ROUNDS_PER_PACKET, 5);
        b.settings.putIfAbsent(PACKETS_PER_DAY, 3);
        b.route("video/award-coin", (req, device) -> awardCoin(b, req, device));
    }

    private static JsonObject awardCoin(StandInBackend b, ApiRequest req, Device device) throws ApiException {
        int type = req.intParam("type", 0);
        synchronized (device) {
            int rounds = intData(device, ROUNDS);
            if (type == 2) {
                int coin = setting(b, ROUND_COIN);
                device.data.put(ROUNDS, rounds + 1);
                device.addCoins(coin);
                return answer(true, coin);
            }
            if (type != 3) {
                throw new ApiException(1, "参数错误");
            }
            String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            int packets = today.equals(device.data.get(PACKET_DAY)) ? intData(device, PACKETS) : 0;
            int needed = req.intParam("speedup", 0) == 1 ? 0
                    : setting(b, ROUNDS_PER_PACKET) - (req.intParam("skipRound", 0) == 1 ? 1 : 0);
            if (packets >= setting(b, PACKETS_PER_DAY) || rounds < needed) {
                return answer(false, 0);
            }
            int coin = setting(b, PACKET_COIN);
            device.data.put(PACKET_DAY, today);
            device.data.put(PACKETS, packets + 1);
            device.data.put(ROUNDS, 0);
            device.addCoins(coin);
            return answer(true, coin);
        }
    }

    /** Forgets the round red packet state of every device. */
    public static void clearState(StandInBackend b) {
        for (Device device : b.devices()) {
            synchronized (device) {
                device.data.keySet().removeIf(k -> k.startsWith("content."));
            }
        }
    }

    private static JsonObject answer(boolean success, int coin) {
        JsonObject model = new JsonObject();
        model.addProperty("success", success);
        model.addProperty("coin", coin);
        return model;
    }

    private static int intData(Device device, String key) {
        Object v = device.data.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    private static int setting(StandInBackend b, String key) {
        Object v = b.settings.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }
}
