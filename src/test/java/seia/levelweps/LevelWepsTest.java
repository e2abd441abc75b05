/*
 * Exercises the mod through its own items, as the game would call them, and then the
 * LevelingManager rules beneath them. The mod starts once for the class. Before each test one
 * Recorder goes under ID in every registry map, and afterwards it is taken out again and the debug
 * flag is reset, because those maps and that flag are static and shared by all tests. Each test
 * gets a fresh player whose chat messages are collected. Helpers craft tools, write tag values
 * directly to set up states, and capture System.out so printed diagnostics can be compared.
 */
package seia.levelweps;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

import seia.levelweps.api.addons.AddonRegistry;
import seia.levelweps.api.addons.IAddonAxe;
import seia.levelweps.api.addons.IAddonPickaxe;
import seia.levelweps.api.addons.IAddonSword;
import seia.levelweps.api.settings.BasicSettings;
import seia.levelweps.items.ItemLevelAxe;
import seia.levelweps.items.ItemLevelPick;
import seia.levelweps.items.ItemLevelSword;
import seia.levelweps.utils.LevelingManager;

/** What the mod does, through its own items as the game calls them, then the rules under that. */
class LevelWepsTest {

    /**
     * The single addon id every test registers, and the id the tests expect a tenth level to store
     * in the tool's addonList.
     */
    static final int ID = 7;
    /**
     * Shared by every test and only passed along to the hooks.
     */
    static final World WORLD = new World();

    /** An addon that records the calls it gets. */
    static class Recorder implements IAddonAxe, IAddonPickaxe, IAddonSword {
        final String name;
        final List<String> calls = new ArrayList<String>();

        Recorder(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void addInformation(ItemStack s, EntityPlayer p, List list, boolean b) {
            // The tooltip test expects this line after the addon names, with a blank line between
            // them.
            list.add(name + " line");
        }

        public void hitEntity(ItemStack s, EntityLivingBase t, EntityLivingBase a) {
            calls.add("hitEntity");
        }

        public void onBlockDestroyed(ItemStack s, World w, Block b, int x, int y, int z, EntityLivingBase e) {
            calls.add("onBlockDestroyed");
        }

        public void onBlockStartBreak(ItemStack s, int x, int y, int z, EntityPlayer p) {
            calls.add("onBlockStartBreak");
        }

        public void onItemUse(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float a, float b,
                float c) {
            calls.add("onItemUse");
        }

        public void onItemRightClick(ItemStack s, World w, EntityPlayer p) {
            calls.add("onItemRightClick");
        }

        public void onItemUseWhileSneaking(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side,
                float a, float b, float c) {
            calls.add("onItemUseWhileSneaking");
        }

        public void onItemRightClickWhileSneaking(ItemStack s, World w, EntityPlayer p) {
            calls.add("onItemRightClickWhileSneaking");
        }
    }

    /**
     * These are instance fields, and JUnit builds a new test instance for each test method by
     * default, so every test starts with empty call lists, empty chat and a player that is not
     * sneaking.
     */
    final Recorder axeAddon = new Recorder("Axe addon"), pickAddon = new Recorder("Pick addon"),
            swordAddon = new Recorder("Sword addon");
    final List<String> chat = new ArrayList<String>();
    /**
     * Records every message passed to this override as its string; the chat assertions compare
     * against this list.
     */
    final EntityPlayer steve = new EntityPlayer("Steve") {
        @Override
        public void func_145747_a(IChatComponent message) {
            chat.add(message.toString());
        }
    };

    /**
     * Runs once per class; LevelWeps keeps the created tools in static fields, so every test works
     * with the same item instances.
     */
    @BeforeAll
    static void startMod() {
        new LevelWeps().preInit(new FMLPreInitializationEvent());
    }

    @BeforeEach
    void registerAddons() {
        // The same Recorder id goes into each map, so whichever tool type a test uses, its addon
        // is found under ID.
        AddonRegistry.getAddonsAxe().put(ID, axeAddon);
        AddonRegistry.getAddonsPickaxe().put(ID, pickAddon);
        AddonRegistry.getAddonsSword().put(ID, swordAddon);
    }

    @AfterEach
    void unregisterAddons() {
        // Undoes registerAddons; the loaded-addons test also calls this itself so that it starts
        // from maps without ID.
        AddonRegistry.getAddonsAxe().remove(ID);
        AddonRegistry.getAddonsPickaxe().remove(ID);
        AddonRegistry.getAddonsSword().remove(ID);
        // DEBUG_ON is static, so a test that turns it on would otherwise leave printing on for the
        // tests after it.
        BasicSettings.DEBUG_ON = false;
    }

    /**
     * Goes through the item's own creation hook, as crafting would, so the stack gets the starting
     * tag that the crafting test checks.
     */
    ItemStack craft(Item tool) {
        ItemStack stack = new ItemStack(tool);
        tool.func_77622_d(stack, WORLD, steve);
        return stack;
    }

    /** A crafted tool that holds ID in its first slot. */
    ItemStack withAddon(Item tool) {
        // Slot 0 is where getValueFromTable(stack, 0) reads, so the tool counts as already holding
        // ID and its addon is called and named without the tool reaching the tenth level first.
        ItemStack stack = craft(tool);
        int[] addons = stack.field_77990_d.func_74759_k("addonList");
        addons[0] = ID;
        stack.field_77990_d.func_74783_a("addonList", addons);
        return stack;
    }

    /** Level 9 at exp 9 of 10: the next exp gives the tenth level. */
    static ItemStack beforeTenthLevel(ItemStack stack) {
        // Crafting leaves expMax at 10, and per the levelling test a level comes on the event
        // taken at exp 9, which is expMax minus one; so one more exp event from here gives level
        // 10 and, with it, an addon.
        stack.field_77990_d.func_74768_a("level", 9);
        stack.field_77990_d.func_74768_a("exp", 9);
        return stack;
    }

    boolean hit(ItemStack sword) {
        // Hits a new target with steve as attacker and returns the sword hook's answer, which the
        // hit test expects to be false.
        return sword.func_77973_b().func_77644_a(sword, new EntityLivingBase(), steve);
    }

    boolean breakBlock(ItemStack stack) {
        // Calls the item's block-destroyed hook directly for a new block at 1, 2, 3, with steve as
        // the one breaking it.
        return stack.func_77973_b().func_150894_a(stack, WORLD, new Block(), 1, 2, 3, steve);
    }

    List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, steve, lines, false);
        return lines;
    }

    static int tag(ItemStack stack, String key) {
        // Needs a stack that has a tag.
        return stack.field_77990_d.func_74762_e(key);
    }

    static String printed(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The finally block puts the real stream back even when an assertion inside run fails, so
        // output from later tests is not lost.
        System.setOut(new PrintStream(bytes));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void loadingTheModRegistersTheThreeToolsEachWithARecipe() {
        // Each field must hold its own item class, be among the registered items and be the output
        // item of some recipe.
        List<Item> tools = Arrays.asList(LevelWeps.levelAxe, LevelWeps.levelPick, LevelWeps.levelSword);
        assertInstanceOf(ItemLevelAxe.class, tools.get(0));
        assertInstanceOf(ItemLevelPick.class, tools.get(1));
        assertInstanceOf(ItemLevelSword.class, tools.get(2));
        assertTrue(GameRegistry.items.values().containsAll(tools));
        Set<Item> crafted = new HashSet<Item>();
        for (ItemStack output : GameRegistry.recipes.keySet())
            crafted.add(output.func_77973_b());
        assertTrue(crafted.containsAll(tools));
    }

    @Test
    void craftingReplacesTheTagWithTheStartingValues() {
        ItemStack stack = new ItemStack(LevelWeps.levelPick);
        // A tag that already exists and holds a key the mod never writes shows that crafting
        // replaces the whole tag rather than adding to it.
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74768_a("old", 5);
        LevelWeps.levelPick.func_77622_d(stack, WORLD, steve);
        // The expected empty addonList has 100 slots, each -1.
        int[] empty = new int[100];
        Arrays.fill(empty, -1);
        assertFalse(stack.field_77990_d.func_74764_b("old"));
        assertEquals("Steve", stack.field_77990_d.func_74779_i("owner"));
        assertEquals(Arrays.asList(0, 10, 1), Arrays.asList(tag(stack, "exp"), tag(stack, "expMax"), tag(stack, "level")));
        assertArrayEquals(empty, stack.field_77990_d.func_74759_k("addonList"));
    }

    @Test
    void theTooltipShowsTheStateThenTheAddonNamesThenTheirLines() {
        // Expected order: level, exp over expMax, uses, maker, a blank line, the addons header,
        // each stored addon's name, a blank line, then the lines the addons add themselves.
        assertEquals(Arrays.asList("\u00a7aLevel: 1", "\u00a78Exp: 0/10", "\u00a7cUses: 250", "\u00a7eMade by: Steve",
                " ", "\u00a7bAddons: ", "\u00a7aAxe addon", " ", "Axe addon line"), tooltip(withAddon(LevelWeps.levelAxe)));
    }

    @Test
    void aHitGivesExpAndTheTenthLevelGrantsASwordAddonThatActsOnThatHit() {
        ItemStack sword = craft(LevelWeps.levelSword);
        // The first hit on a fresh sword takes exp from 0 to 1, and the hook answers false.
        assertFalse(hit(sword));
        assertEquals(1, tag(sword, "exp"));
        // From level 9 at exp 9, this one hit gives level 10, stores ID in the first slot and
        // sends one chat line naming the addon; the new addon already gets hitEntity for that same
        // hit, while the axe addon under the same id is never called.
        hit(beforeTenthLevel(sword));
        assertEquals(10, LevelingManager.getItemLevel(sword));
        assertEquals(ID, LevelingManager.getValueFromTable(sword, 0));
        assertEquals(Arrays.asList("\u00a76You achieved: \u00a79Sword addon"), chat);
        assertEquals(Arrays.asList("hitEntity"), swordAddon.calls);
        assertTrue(axeAddon.calls.isEmpty());
    }

    @Test
    void breakingABlockLevelsTheAxeAndPickaxeButNotTheSword_andCallsTheirAddons() {
        // All three tools hold ID, so each type's addon is called; only the axe and pickaxe gain
        // exp from the break, and the sword stays at 0.
        ItemStack axe = withAddon(LevelWeps.levelAxe), pick = withAddon(LevelWeps.levelPick),
                sword = withAddon(LevelWeps.levelSword);
        for (ItemStack tool : Arrays.asList(axe, pick, sword))
            assertFalse(breakBlock(tool));
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(tag(axe, "exp"), tag(pick, "exp"), tag(sword, "exp")));
        for (Recorder addon : Arrays.asList(axeAddon, pickAddon, swordAddon))
            assertEquals(Arrays.asList("onBlockDestroyed"), addon.calls);
    }

    @Test
    void startingABreakCallsAxeAndPickaxeAddonsAndTheBreakGoesOn() {
        // Both tools answer false from the start-of-break hook, and each tool's addon records the
        // call once.
        for (Item tool : Arrays.asList(LevelWeps.levelAxe, LevelWeps.levelPick))
            assertFalse(tool.onBlockStartBreak(withAddon(tool), 1, 2, 3, steve));
        assertEquals(Arrays.asList("onBlockStartBreak"), axeAddon.calls);
        assertEquals(Arrays.asList("onBlockStartBreak"), pickAddon.calls);
    }

    @Test
    void usingTheToolCallsOnItemUse_orTheSneakingHandlerWhileSneaking() {
        ItemStack pick = withAddon(LevelWeps.levelPick);
        Item tool = pick.func_77973_b();
        // Not sneaking, so only onItemUse runs; after setSneaking(true) the next use reaches only
        // the sneaking handler, leaving exactly one entry per use.
        assertFalse(tool.func_77648_a(pick, steve, WORLD, 1, 2, 3, 1, 0.5f, 0.5f, 0.5f));
        steve.setSneaking(true);
        tool.func_77648_a(pick, steve, WORLD, 1, 2, 3, 1, 0.5f, 0.5f, 0.5f);
        assertEquals(Arrays.asList("onItemUse", "onItemUseWhileSneaking"), pickAddon.calls);
    }

    @Test
    void rightClickingCallsOnItemRightClick_orTheSneakingHandler_andKeepsTheStackInHand() {
        ItemStack sword = withAddon(LevelWeps.levelSword);
        Item tool = sword.func_77973_b();
        // Both right-clicks, plain and sneaking, must return the very stack that was passed in.
        assertSame(sword, tool.func_77659_a(sword, WORLD, steve));
        steve.setSneaking(true);
        assertSame(sword, tool.func_77659_a(sword, WORLD, steve));
        assertEquals(Arrays.asList("onItemRightClick", "onItemRightClickWhileSneaking"), swordAddon.calls);
    }

    @Test
    void anAddonModsRegisteredAddonIsLoadedGrantedAndNamed() {
        // Starts from maps without ID, so none of the loaded checks holds; registering only a
        // pickaxe addon then turns on only the pickaxe check.
        unregisterAddons();
        assertFalse(LevelingManager.getAreAxeAddonsLoaded() || LevelingManager.getArePickAddonsLoaded()
                || LevelingManager.getAreSwordAddonsLoaded());
        AddonRegistry.getAddonsPickaxe().put(ID, pickAddon);
        assertTrue(LevelingManager.getArePickAddonsLoaded());
        assertFalse(LevelingManager.getAreAxeAddonsLoaded() || LevelingManager.getAreSwordAddonsLoaded());
        ItemStack pick = beforeTenthLevel(craft(LevelWeps.levelPick));
        // This break reaches the tenth level and grants ID, and the tooltip names the addon;
        // across both breaks the addon is expected to record a single onBlockDestroyed.
        breakBlock(pick);
        assertTrue(LevelingManager.achieved(pick, ID));
        assertTrue(tooltip(pick).contains("\u00a7aPick addon"));
        breakBlock(pick);
        assertEquals(Arrays.asList("onBlockDestroyed"), pickAddon.calls);
    }

    @Test
    void aToolsStateIsReadFromItsTag() {
        ItemStack axe = withAddon(LevelWeps.levelAxe);
        assertEquals(1, LevelingManager.getItemLevel(axe));
        assertEquals(ID, LevelingManager.getAddons(axe)[0]);
        assertTrue(LevelingManager.getHasAddons(axe));
        assertTrue(LevelingManager.achieved(axe, ID));
        assertFalse(LevelingManager.achieved(axe, ID + 1));
        // Slot 1 was never filled, so it reads -1; index 100 lies past the 100 slots and reads 0.
        assertEquals(-1, LevelingManager.getValueFromTable(axe, 1));
        assertEquals(0, LevelingManager.getValueFromTable(axe, 100));
        assertTrue(LevelingManager.isAxe(axe) && LevelingManager.isLevelable(axe));
        assertFalse(LevelingManager.isPick(axe) || LevelingManager.isSword(axe));
        // A stick's item does not implement ILevelable.
        assertFalse(LevelingManager.isLevelable(new ItemStack(Items.field_151055_y)));
    }

    @Test
    void aStackWithNoTagReadsAsMinusOneNoAddonsAndFalse_andSaysSo() {
        ItemStack bare = new ItemStack(LevelWeps.levelSword);
        // Each failing read prints one line naming the item; getHasAddons prints the addons line
        // as well, which gives two addons lines for the two addon reads.
        String log = printed(() -> {
            assertEquals(-1, LevelingManager.getItemLevel(bare));
            assertEquals(0, LevelingManager.getAddons(bare).length);
            assertFalse(LevelingManager.getHasAddons(bare));
        });
        // Carriage returns are stripped so the comparison holds whatever line separator println
        // writes.
        assertEquals("Couldn't get item level: item.levelSword\nCouldn't get item addons: item.levelSword\n"
                + "Couldn't get item addons: item.levelSword\n", log.replace("\r", ""));
    }

    @Test
    void debugPrintsTheAddonListWhileAnAddonIsStored() {
        ItemStack sword = beforeTenthLevel(craft(LevelWeps.levelSword));
        BasicSettings.DEBUG_ON = true;
        String log = printed(() -> hit(sword));
        // The printed array shows slot 0 as -1 before the store and as ID after it; the log
        // doubles as the failure message.
        assertTrue(log.contains("tab[0] = -1") && log.contains("tab[0] = " + ID), log);
    }

    @Test
    void aLevelComesWhenExpReachesExpMaxMinusOne_keepingExpAndRaisingExpMaxByOneToItsOldValue() {
        ItemStack sword = craft(LevelWeps.levelSword);
        // From exp 8 the hit brings exp 9 and no level; the next hit, at exp 9 of 10, gives level
        // 2 but keeps exp at 9, and expMax becomes some value from 11 to 20, so only that range is
        // checked.
        sword.field_77990_d.func_74768_a("exp", 8);
        hit(sword);
        assertEquals(Arrays.asList(9, 10, 1), Arrays.asList(tag(sword, "exp"), tag(sword, "expMax"), tag(sword, "level")));
        hit(sword);
        assertEquals(Arrays.asList(9, 2), Arrays.asList(tag(sword, "exp"), tag(sword, "level")));
        assertTrue(tag(sword, "expMax") >= 11 && tag(sword, "expMax") <= 20, "expMax " + tag(sword, "expMax"));
    }

    @Test
    void aTenthLevelWithNoAddonOfTheToolsTypeStoresNoneThatIsCalled() {
        // Only the sword map loses ID and the other two maps still hold it, yet the sword must
        // store no positive id and call none of the recorders.
        AddonRegistry.getAddonsSword().remove(ID);
        ItemStack sword = beforeTenthLevel(craft(LevelWeps.levelSword));
        hit(sword);
        // A second hit at level 10 shows that a later hit does not add an id either.
        hit(sword);
        assertEquals(10, LevelingManager.getItemLevel(sword));
        for (int id : LevelingManager.getAddons(sword))
            assertTrue(id <= 0);
        assertTrue(axeAddon.calls.isEmpty() && pickAddon.calls.isEmpty() && swordAddon.calls.isEmpty());
    }

    @Test
    void anIdTheToolHoldsAlreadyIsStoredOnce() {
        // The sword already holds ID in slot 0; reaching level 10 leaves slot 1 empty, so the id
        // is not stored twice, though the chat line still announces it.
        ItemStack sword = beforeTenthLevel(withAddon(LevelWeps.levelSword));
        hit(sword);
        assertEquals(-1, LevelingManager.getValueFromTable(sword, 1));
        assertEquals(Arrays.asList("\u00a76You achieved: \u00a79Sword addon"), chat);
    }

    @Test
    void aToolRenamedBeforeItWasCraftedIsUsedAndShownWithoutGainingExp() {
        ItemStack sword = new ItemStack(LevelWeps.levelSword);
        // A tag holding only a Name string and none of the keys crafting writes.
        sword.field_77990_d = new NBTTagCompound();
        sword.field_77990_d.func_74778_a("Name", "Blade");
        hit(sword);
        breakBlock(sword);
        sword.func_77973_b().func_77659_a(sword, WORLD, steve);
        // Hits, breaks and right-clicks leave the stack without a level key and send no chat, yet
        // the tooltip still shows the addons header.
        assertTrue(tooltip(sword).contains("\u00a7bAddons: "));
        assertFalse(sword.field_77990_d.func_74764_b("level"));
        assertTrue(swordAddon.calls.isEmpty() && chat.isEmpty());
    }

    @Test
    void everyHookLeavesAStackWithNoTagAlone() {
        // A stack whose tag is null: every LevelingManager hook must answer false or null, the
        // tooltip must stay empty and no tag may be created.
        ItemStack bare = new ItemStack(LevelWeps.levelAxe);
        Block block = new Block();
        assertFalse(LevelingManager.getLvl(bare, steve));
        assertNull(LevelingManager.losAddon(bare, steve));
        assertFalse(LevelingManager.hitEntity(bare, steve, steve));
        assertFalse(LevelingManager.onBlockDestroyed(bare, WORLD, block, 1, 2, 3, steve));
        assertFalse(LevelingManager.onBlockStartBreak(bare, 1, 2, 3, steve));
        assertFalse(LevelingManager.onItemUse(bare, steve, WORLD, 1, 2, 3, 1, 0, 0, 0));
        assertFalse(LevelingManager.onItemUseWhileSneaking(bare, steve, WORLD, 1, 2, 3, 1, 0, 0, 0));
        assertNull(LevelingManager.onItemRightClick(bare, WORLD, steve));
        assertNull(LevelingManager.onItemRightClickWhileSneaking(bare, WORLD, steve));
        assertTrue(tooltip(bare).isEmpty());
        assertNull(bare.field_77990_d);
        assertTrue(axeAddon.calls.isEmpty() && chat.isEmpty());
    }
}
