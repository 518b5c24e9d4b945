package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** Stand-in for the game's resource manager. Folders reads pack folders on disk, each holding
 *  assets/&lt;namespace&gt;/..., in the order given; a pack's id is "file/&lt;folder name&gt;". */
public interface class_3300 {
    Stream<class_3262> method_29213();

    Map<class_2960, List<class_3298>> method_41265(String folder, Predicate<class_2960> filter);

    record Folders(List<Path> roots) implements class_3300 {
        private static String id(Path root) { return "file/" + root.getFileName(); }

        @Override public Stream<class_3262> method_29213() {
            return roots.stream().map(root -> () -> id(root));
        }

        @Override public Map<class_2960, List<class_3298>> method_41265(String folder, Predicate<class_2960> filter) {
            Map<class_2960, List<class_3298>> found = new LinkedHashMap<>();
            try {
                for (Path root : roots) {
                    if (!Files.isDirectory(root.resolve("assets"))) continue;
                    List<Path> namespaces;
                    try (Stream<Path> s = Files.list(root.resolve("assets"))) { namespaces = s.sorted().toList(); }
                    for (Path namespace : namespaces) {
                        if (!Files.isDirectory(namespace.resolve(folder))) continue;
                        List<Path> files;
                        try (Stream<Path> s = Files.walk(namespace.resolve(folder))) {
                            files = s.filter(Files::isRegularFile).sorted().toList();
                        }
                        for (Path file : files) {
                            // Every file gets an id with no check of its characters, while the
                            // game skips a file whose path makes no valid id.
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString(),
                                    namespace.relativize(file).toString().replace('\\', '/'));
                            if (filter.test(id))
                                found.computeIfAbsent(id, k -> new ArrayList<>()).add(new class_3298(id(root), file));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return found;
        }
    }
}
