/*
 * Static helper that keeps a levelled tool's state in its NBT tag: owner, exp, expMax, level and a
 * fixed-size int array of addon ids called addonList. onCreated writes the starting tag. The
 * mining and hitting hooks call getLvl, which adds exp, raises the level and, on every tenth
 * level, lets losAddon add a random addon id for the tool type. Each event hook (tooltip, hit,
 * block break, use, right click, sneaking variants) reads addonList and forwards the event to
 * every stored id's addon in AddonRegistry, chosen by whether the stack is an axe, pickaxe or
 * sword.
 */
package seia.levelweps.utils;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import seia.levelweps.api.addons.AddonRegistry;
import seia.levelweps.api.settings.BasicSettings;
import seia.levelweps.items.ItemLevelAxe;
import seia.levelweps.items.ItemLevelPick;
import seia.levelweps.items.ItemLevelSword;
import seia.levelweps.items.addons.ILevelable;

public class LevelingManager {

    /**
     * Starting values copied into every new stack by onCreated; they are never changed here, so
     * each new tool begins at exp 0 of 10, level 1.
     */
    private static int exp = 0, expMax = 10, lvl = 1;
    /**
     * Marks an unused addonList slot; onCreated fills every slot with it and losAddon writes into
     * the first slot holding -1.
     */
    public static final int EMPTY_VALUE = -1;
    /**
     * Length of the addonList array given to a new axe, pickaxe or sword, so each tool has 100
     * addon slots.
     */
    private static int tAxe = 100, tPick = 100, tSword = 100;
    /**
     * Scratch array reused by every onCreated call; it is built and then written into the stack's
     * tag.
     */
    private static int[] addonList = null;

    private LevelingManager() {}

    /**
     * True when at least one axe addon is registered; the pickaxe and sword versions below do the
     * same check on their own lists.
     */
    public static boolean getAreAxeAddonsLoaded() {
        if (AddonRegistry.getAddonsAxe().size() > 0)
            return true;
        else
            return false;
    }

    public static boolean getArePickAddonsLoaded() {
        if (AddonRegistry.getAddonsPickaxe().size() > 0)
            return true;
        else
            return false;
    }

    public static boolean getAreSwordAddonsLoaded() {
        if (AddonRegistry.getAddonsSword().size() > 0)
            return true;
        else
            return false;
    }

    /**
     * The tool type is decided by the item class alone, and every hook below branches on these
     * three checks.
     */
    public static boolean isAxe(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemLevelAxe;
    }

    public static boolean isPick(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemLevelPick;
    }

    public static boolean isSword(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemLevelSword;
    }

    /**
     * Only items implementing ILevelable pass, and every hook also needs this before it touches
     * the tag.
     */
    public static boolean isLevelable(ItemStack stack) {
        if (stack.func_77973_b() instanceof ILevelable)
            return true;
        else
            return false;
    }

    /**
     * Returns the stored addonList array, or logs and returns an empty array when the stack has no
     * tag or no addonList key.
     */
    public static int[] getAddons(ItemStack stack) {
        if (stack.field_77990_d != null && stack.field_77990_d.func_74764_b("addonList")) {
            return stack.field_77990_d.func_74759_k("addonList");
        } else {
            System.out.println("Couldn't get item addons: " + stack.func_77973_b());
            return new int[0];
        }
    }

    /**
     * True whenever the key exists, even if every slot still holds EMPTY_VALUE, because onCreated
     * always writes a full array.
     */
    public static boolean getHasAddons(ItemStack stack) {
        if (stack.field_77990_d != null) {
            return stack.field_77990_d.func_74764_b("addonList");
        } else {
            System.out.println("Couldn't get item addons: " + stack.func_77973_b());
            return false;
        }
    }

    /**
     * Linear search of the stack's addonList for one id; for example with {3, -1, -1} and szukana
     * 3 it returns true at index 0.
     */
    public static boolean achieved(ItemStack stack, int szukana) {
        int[] tab = getAddons(stack);
        if (tab.length > 0)
            for (int i = 0; i < tab.length; i++)
                if (tab[i] == szukana)
                    return true;
        return false;
    }
    
    /**
     * Same search on an array the caller already holds, which saves reading the tag again inside
     * the loops below.
     */
    public static boolean achieved(int[] tab, int szukana) {
        if (tab.length > 0)
            for (int i = 0; i < tab.length; i++)
                if (tab[i] == szukana)
                    return true;
        return false;
    }

    /**
     * Returns the stored level, or logs and returns -1 when the tag or the level key is absent.
     */
    public static int getItemLevel(ItemStack stack) {
        if (stack.field_77990_d != null && stack.field_77990_d.func_74764_b("level")) {
            return stack.field_77990_d.func_74762_e("level");
        } else {
            System.out.println("Couldn't get item level: " + stack.func_77973_b());
            return -1;
        }
    }

    /**
     * Replaces the whole tag compound, so any data already on the stack is dropped, and records
     * the player's display name as owner.
     */
    public static void onCreated(ItemStack stack, World world, EntityPlayer player) {
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74778_a("owner", player.getDisplayName());
        stack.field_77990_d.func_74768_a("exp", exp);
        stack.field_77990_d.func_74768_a("expMax", expMax);
        stack.field_77990_d.func_74768_a("level", lvl);
        // The array length depends on the tool type; the checks are separate ifs, so if an item
        // matched more than one type, the last match would set the length.
        if (isAxe(stack))
            addonList = new int[tAxe];
        if (isPick(stack))
            addonList = new int[tPick];
        if (isSword(stack))
            addonList = new int[tSword];
        // Every slot starts empty, so losAddon later finds slot 0 as the first free slot.
        for (int i = 0; i < addonList.length; i++)
            addonList[i] = EMPTY_VALUE;
        stack.field_77990_d.func_74783_a("addonList", addonList);
    }

    /**
     * Reads one slot by index; an index at or past the array length gives 0 (for length 100, pos
     * 100 returns 0), and the hooks treat 0 as nothing to call because they need a value above
     * zero.
     */
    public static int getValueFromTable(ItemStack stack, int pos) {
        int[] tab = getAddons(stack);
        if (pos < tab.length)
            return tab[pos];
        else
            return 0;
    }

    /**
     * Adds a green name line to the tooltip list for each slot whose id the type's addon registry
     * resolves to a non-null addon.
     */
    private static void getAvailableAddons(ItemStack stack, int[] addonList, List list) {
        AddonRegistry.getAddonsAxe();
        AddonRegistry.getAddonsPickaxe();
        AddonRegistry.getAddonsSword();

        // Only the array length is used here; each slot value is fetched again through
        // getValueFromTable.
        int[] ile = getAddons(stack);
        if (isAxe(stack)) {
            for (int i = 0; i < ile.length; i++) {
                if (AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i)) != null) {
                    list.add(EnumChatFormatting.GREEN
                            + AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i)).getName());
                }
            }
        }
        if (isPick(stack)) {
            for (int i = 0; i < ile.length; i++) {
                if (AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i)) != null) {
                    list.add(EnumChatFormatting.GREEN
                            + AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
                                    .getName());
                }
            }
        }
        if (isSword(stack)) {
            for (int i = 0; i < ile.length; i++) {
                if (AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i)) != null) {
                    list.add(EnumChatFormatting.GREEN
                            + AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
                                    .getName());
                }
            }
        }
    }

    /**
     * Builds the tooltip: level, exp/expMax, remaining uses, maker, then the addon names, then
     * each addon's own extra lines.
     */
    public static void addInformation(ItemStack stack, EntityPlayer player, List list, boolean b) {
        if (isLevelable(stack) && stack.field_77990_d != null) {
            list.add(EnumChatFormatting.GREEN + "Level: " + stack.field_77990_d.func_74762_e("level"));
            list.add(EnumChatFormatting.DARK_GRAY + "Exp: " + stack.field_77990_d.func_74762_e("exp") + "/"
                    + stack.field_77990_d.func_74762_e("expMax"));
            // Remaining uses are the item's maximum damage minus its current damage, for example
            // 250 - 40 gives 210.
            list.add(EnumChatFormatting.RED + "Uses: "
                    + String.valueOf(stack.func_77973_b().func_77612_l() - stack.func_77952_i()));
            list.add(EnumChatFormatting.YELLOW + "Made by: " + stack.field_77990_d.func_74779_i("owner"));
            list.add(" ");
            list.add(EnumChatFormatting.AQUA + "Addons: ");
            // Names are listed only when the addonList key exists.
            if (getHasAddons(stack))
                getAvailableAddons(stack, getAddons(stack), list);
            list.add(" ");

            // Each non-empty slot holding an id above zero gets addInformation on its addon, which
            // can append more lines below the names.
            int[] tab = getAddons(stack);
            if (isAxe(stack))
            	for (int i = 0; i < tab.length; i++)
            		if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i))
	                                    .addInformation(stack, player, list, b);
                        
            // Same forwarding for pickaxe addons, using the pickaxe registry.
            if (isPick(stack))
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
	                                    .addInformation(stack, player, list, b);
            // Same forwarding for sword addons.
            if (isSword(stack))
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
	                                    .addInformation(stack, player, list, b);
        }
    }

    /**
     * Adds one point of exp per call and stores the results, returning true when the stack was
     * levelable and its tag held the addonList that onCreated writes.
     */
    public static boolean getLvl(ItemStack stack, EntityLivingBase base) {
        if (stack.field_77990_d != null && LevelingManager.isLevelable(stack) && getHasAddons(stack)) {
            int odczytexp = stack.field_77990_d.func_74762_e("exp");
            int odczytexpMax = stack.field_77990_d.func_74762_e("expMax");
            int odczytlvl = stack.field_77990_d.func_74762_e("level");
            // The array is read so it can be written back in one pass with the other values at the
            // end.
            int[] tab = stack.field_77990_d.func_74759_k("addonList");

            // A level is gained when exp reaches expMax - 1, not expMax, and exp is not reset
            // afterwards. For example exp 8, expMax 10 goes to exp 9; the next call gives level 2
            // with exp still 9.
            if (odczytexp < odczytexpMax - 1) {
                odczytexp++;
            } else {
                odczytlvl++;
                // expMax grows by a random 1 to its old value, so 10 becomes 11 to 20, and the
                // kept exp is then below the new threshold.
                odczytexpMax += (new Random().nextInt(odczytexpMax) + 1);

                // every tenth level grants a random addon
                if (odczytlvl % 10 == 0)
                    tab = LevelingManager.losAddon(stack, base);
            }
            // All four values are written back every time, including addonList, which may be the
            // array losAddon returned.
            NBTHelper.updateTag(stack, "exp", odczytexp);
            NBTHelper.updateTag(stack, "expMax", odczytexpMax);
            NBTHelper.updateTag(stack, "level", odczytlvl);
            NBTHelper.updateTag(stack, "addonList", tab);

            return true;
        }
        return false;
    }

    /**
     * Chooses a random registered addon id for the tool type, tells the player its name and stores
     * it in the first empty slot unless the stack already has it.
     */
    public static int[] losAddon(ItemStack stack, EntityLivingBase base) {
        if (stack.field_77990_d != null) {
            int[] tab = getAddons(stack);
            String text = "";
            Random random = new Random();
            // Starting value kept when no addon of the stack's type is registered.
            int val = -2;
            if (isAxe(stack))
                if (AddonRegistry.getAddonsAxe().size() > 0) {
                    // Tablice turns the registry into an array of ids, so nextInt picks uniformly
                    // among registered addons; nextInt needs the array to be non-empty.
                    int[] at = Tablice.getAddonsIDsAxe(AddonRegistry.getAddonsAxe());
                    int rand = random.nextInt(at.length);
                    val = at[rand];
                    text = AddonRegistry.getAddonsAxe().get(val).getName();
                }
            if (isPick(stack))
                if (AddonRegistry.getAddonsPickaxe().size() > 0) {
                    int[] at = Tablice.getAddonsIDsPick(AddonRegistry.getAddonsPickaxe());
                    int rand = random.nextInt(at.length);
                    val = at[rand];
                    text = AddonRegistry.getAddonsPickaxe().get(val).getName();
                }
            if (isSword(stack))
                if (AddonRegistry.getAddonsSword().size() > 0) {
                    int[] at = Tablice.getAddonsIDsSword(AddonRegistry.getAddonsSword());
                    int rand = random.nextInt(at.length);
                    val = at[rand];
                    text = AddonRegistry.getAddonsSword().get(val).getName();
                }
            // With no addon of the stack's type there is nothing to announce or store.
            if (val == -2)
                return tab;
            // base must be an EntityPlayer, since the cast throws otherwise; the message is sent
            // before the slot scan, so it also appears when the id is already present.
            EntityPlayer player = (EntityPlayer) base;
            player.func_145747_a(
                    new ChatComponentText(EnumChatFormatting.GOLD + "You achieved: " + EnumChatFormatting.BLUE + text));

            // Scans slots in order: a slot equal to the id returns the array unchanged, and the
            // first EMPTY_VALUE slot triggers the insert.
            for (int i = 0; i < tab.length; i++) {
                // With debug on, the whole array is printed on every pass of the scan.
                if (BasicSettings.DEBUG_ON)
                    for (int j = 0; j < tab.length; j++)
                        System.out.println("tab[" + j + "] = " + tab[j]);

                if (tab[i] == val)
                    return tab;
                else if (tab[i] == EMPTY_VALUE) {
                    // The new array from Tablice is saved to the tag right away, and getLvl writes
                    // it again afterwards.
                    tab = Tablice.dodajDoTablicyNaOstatnieWolne(tab, val);
                    NBTHelper.updateTag(stack, "addonList", tab);
                    if (BasicSettings.DEBUG_ON)
                        for (int j = 0; j < tab.length; j++)
                            System.out.println("tab[" + j + "] = " + tab[j]);
                    return tab;
                }
            }
        }
        // Also reached when the scan finds neither the id nor a free slot, for example when all
        // 100 slots hold other ids.
        return null;
    }

    /**
     * Handles sword hits only: exp goes through getLvl with attacker as the entity that gets any
     * addon message, then every stored sword addon's hitEntity runs.
     */
    public static boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        if (stack.field_77990_d != null && LevelingManager.isLevelable(stack) && isSword(stack)) {
            getLvl(stack, attacker);

            // addonList is read after getLvl, so an addon gained on this hit already acts on it.
            int[] tab = getAddons(stack);
            for (int i = 0; i < tab.length; i++)
            	if(tab[i] != EMPTY_VALUE)
	                if (achieved(tab, tab[i]))
	                    if (getValueFromTable(stack, i) > 0)
	                        AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
	                                .hitEntity(stack, target, attacker);
            return true;
        }
        return false;
    }

    /**
     * Axes and pickaxes gain exp on each broken block before their addons run; swords forward the
     * event to their addons but gain no exp here.
     */
    public static boolean onBlockDestroyed(ItemStack stack, World world, Block block, int x, int y, int z,
            EntityLivingBase base) {
        if (stack.field_77990_d != null && LevelingManager.isLevelable(stack)) {
            // Read before getLvl, so an addon won on this block is first called on the next block.
            int[] tab = getAddons(stack);
            if (isAxe(stack)) {
                getLvl(stack, base);
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i))
	                                    .onBlockDestroyed(stack, world, block, x, y, z, base);
                // Each branch returns at once, so only the first matching tool type is handled.
                return true;
            }
            if (isPick(stack)) {
                getLvl(stack, base);
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
	                                    .onBlockDestroyed(stack, world, block, x, y, z, base);
                return true;
            }
            if (isSword(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
	                                    .onBlockDestroyed(stack, world, block, x, y, z, base);
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the start of a block break to axe and pickaxe addons with no exp gain; a sword
     * falls through and returns false.
     */
    public static boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        if (stack.field_77990_d != null && LevelingManager.isLevelable(stack)) {
            int[] tab = getAddons(stack);
            if (isAxe(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i))
	                                    .onBlockStartBreak(stack, x, y, z, player);
                return true;
            }
            if (isPick(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
	                                    .onBlockStartBreak(stack, x, y, z, player);
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards a use on a block, with the clicked side and hit position, to every stored addon of
     * the tool's type; it returns true for any levelable tool with a tag.
     */
    public static boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float clickX, float clickY, float clickZ) {
    	if (stack.field_77990_d != null && LevelingManager.isLevelable(stack)) {
            int[] tab = getAddons(stack);
            if (isAxe(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i))
	                                    .onItemUse(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
                return true;
            }
            if (isPick(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
	                                    .onItemUse(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
                return true;
            }
            if (isSword(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
	                                    .onItemUse(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the same stack after the addons run, or null when the stack is not levelable or has
     * no tag.
     */
    public static ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
    	if (stack.field_77990_d != null && LevelingManager.isLevelable(stack)) {
            int[] tab = getAddons(stack);
            if (isAxe(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i))
	                                    .onItemRightClick(stack, world, player);
                return stack;
            }
            if (isPick(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
	                                    .onItemRightClick(stack, world, player);
                return stack;
            }
            if (isSword(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
	                                    .onItemRightClick(stack, world, player);
                return stack;
            }
        }
        return null;
    }

    /**
     * Same forwarding as onItemUse, but to the addons' sneaking handler.
     */
    public static boolean onItemUseWhileSneaking(ItemStack stack, EntityPlayer player, World world, int x, int y, int z,
            int side, float clickX, float clickY, float clickZ) {
        if (stack.field_77990_d != null && LevelingManager.isLevelable(stack)) {
            int[] tab = getAddons(stack);
            if (isAxe(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i))
	                                    .onItemUseWhileSneaking(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
                return true;
            }
            if (isPick(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
	                                    .onItemUseWhileSneaking(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
                return true;
            }
            if (isSword(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
	                                    .onItemUseWhileSneaking(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
                return true;
            }
        }
        return false;
    }

    /**
     * Sneaking variant of the right click hook, returning the stack after forwarding, or null when
     * no levelable tag is present.
     */
    public static ItemStack onItemRightClickWhileSneaking(ItemStack stack, World world, EntityPlayer player) {
    	if (stack.field_77990_d != null && LevelingManager.isLevelable(stack)) {
            int[] tab = getAddons(stack);
            if (isAxe(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsAxe().get(getValueFromTable(stack, i))
	                                    .onItemRightClickWhileSneaking(stack, world, player);
                return stack;
            }
            if (isPick(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsPickaxe().get(getValueFromTable(stack, i))
	                                    .onItemRightClickWhileSneaking(stack, world, player);
                return stack;
            }
            if (isSword(stack)) {
                for (int i = 0; i < tab.length; i++)
                	if(tab[i] != EMPTY_VALUE)
	                    if (achieved(tab, tab[i]))
	                        if (getValueFromTable(stack, i) > 0)
	                            AddonRegistry.getAddonsSword().get(getValueFromTable(stack, i))
	                                    .onItemRightClickWhileSneaking(stack, world, player);
                return stack;
            }
        }
        return null;
    }
}
