package main.dartanman.dssentials.commands;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Description: This runs when the player/console enters "/dssentials".
 */

public class Dssentials implements CommandExecutor {

    public Main plugin;

    public Dssentials(Main pl) {
        plugin = pl;
    }

    /**
     * This always returns true, so Bukkit never shows the plugin.yml usage text and each branch
     * sends its own feedback. Zero args give tips, one arg gives version or reload, two args give
     * a help page, and three or more args do nothing.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        //Checks if sender is not a player
        if (!(sender instanceof Player)) {
            // The console is turned away before any args are read, even for version and reload.
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }

        //Player object
        Player p = (Player) sender;

        //Different args will print different messages, or actually perform actions!

        //If there are no args
        if (args.length == 0) {

            //Sends a usage tip
            p.sendMessage(ChatColor.RED + "Try " + ChatColor.GREEN + "/dssentials help [page]");

            //If the player has permission to reload the config, prints a tip
            if (p.hasPermission("dssentials.reload")) {
                // Each tip is shown only if the player holds the same permission that the matching
                // subcommand checks below.
                p.sendMessage(ChatColor.RED + "Perhaps you want " + ChatColor.GREEN + "/dssentials reload");
            }

            //If the player has permission to get the version, prints a tip
            if (p.hasPermission("dssentials.version")) {
                p.sendMessage(ChatColor.RED + "Or maybe " + ChatColor.GREEN + "/dssentials version");
            }

            return true;
        }

        //If there is one argument
        else if (args.length == 1) {

            //If the argument passed is "version"
            if (args[0].equalsIgnoreCase("version")) {

                //Checks if the player has permission to get the version
                if (!p.hasPermission("dssentials.version")) {
                    // Permissions are checked per subcommand, so /dssentials itself and its help
                    // pages need none.
                    p.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                    return true;
                }

                //Sends the version of the plugin
                p.sendMessage(ChatColor.BLUE + "Dssentials Version" + ChatColor.WHITE + ":" + ChatColor.GREEN + " 1.0.4");
            }

            //If the argument is "reload"
            else if (args[0].equalsIgnoreCase("reload")) {

                //If the player doesn't have permission to reload the plugin
                if (!p.hasPermission("dssentials.reload")) {
                    p.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                    return true;
                }

                // This rereads only config.yml. The homes and warps objects in Main are separate
                // and keep their in-memory contents. No confirmation is sent.
                plugin.reloadConfig();

                return true;
            }

            //If incorrect args
            else {
                p.sendMessage(ChatColor.RED + "Improper args! Try " + ChatColor.GREEN + "/dssentials help [page]");
                return true;
            }

        }

        //If there are two args
        else if (args.length == 2) {

            //If the args are "help [page]"
            if (args[0].equalsIgnoreCase("help")) {

                //If they want the help menu
                if (args[1].equalsIgnoreCase("1")) {

                    // The page is matched as an exact string, so input such as "01" or " 1" falls
                    // through to the out-of-range message.
                    p.sendMessage(ChatColor.GOLD + "/broadcast" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Broadcast a message");
                    p.sendMessage(ChatColor.GOLD + "/clearinventory" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Clear inventory");
                    p.sendMessage(ChatColor.GOLD + "/dssentials" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "This help menu");
                    p.sendMessage(ChatColor.GOLD + "/feed" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Feed a player");
                    p.sendMessage(ChatColor.GOLD + "/fly" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Toggle flymode");
                    p.sendMessage(ChatColor.GOLD + "/gamemode" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Change a gamemode");
                    p.sendMessage(ChatColor.GOLD + "/heal" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Heal a player");
                    p.sendMessage(ChatColor.GOLD + "/home" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Teleport home");
                    p.sendMessage(ChatColor.GOLD + "/invsee" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Look at another player's inventory");
                    p.sendMessage(ChatColor.GOLD + "/kick" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Kick a player");


                }
                //If they want the second helpmenu
                else if (args[1].equalsIgnoreCase("2")) {

                    p.sendMessage(ChatColor.GOLD + "/msg" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Send a player a message");
                    p.sendMessage(ChatColor.GOLD + "/mute" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Mute a player");
                    p.sendMessage(ChatColor.GOLD + "/ping" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Pong!");
                    p.sendMessage(ChatColor.GOLD + "/rules" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "See the rules");
                    p.sendMessage(ChatColor.GOLD + "/sethome" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Set your home");
                    p.sendMessage(ChatColor.GOLD + "/staff" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "See the staff");
                    p.sendMessage(ChatColor.GOLD + "/unmute" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Unmute a player");
                    p.sendMessage(ChatColor.GOLD + "/weather" + ChatColor.GREEN + " - " + ChatColor.YELLOW + "Change the weather");

                }
                //If the page number is out of range
                else {
                    // The page count is fixed here, so adding a help page needs a new branch above
                    // and a new count in this message.
                    p.sendMessage(ChatColor.RED + "There are only 2 help pages!");
                    return true;
                }
            }

            //If incorrect args
            else {
                p.sendMessage(ChatColor.RED + "Improper args! Try " + ChatColor.GREEN + "/dssentials help [page]");
                return true;
            }

        }

        // This is reached after a help page or the version has been sent, or silently when three
        // or more args are given.
        return true;
    }


}
