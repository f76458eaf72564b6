// Stand-in for the metrics client: its server can't be reached, so it sends nothing.
package main.dartanman.dssentials;

public class Metrics {
    public Metrics(Main plugin) {}
}
